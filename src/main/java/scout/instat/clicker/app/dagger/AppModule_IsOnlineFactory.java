/*
 * Dagger factory for the isOnline flag: each get takes the context from its provider and returns
 * the module's current answer, auto-boxed to Boolean.
 */
package scout.instat.clicker.app.dagger;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;


/**
 * Creates the isOnline binding of AppModule.
 */
public final class AppModule_IsOnlineFactory implements Factory<Boolean> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_IsOnlineFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    return isOnline(module, contextProvider.get());
  }

  public static AppModule_IsOnlineFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_IsOnlineFactory(module, contextProvider);
  }

  /**
   * The primitive is returned as it is; a boolean result needs no null check before boxing.
   */
  public static boolean isOnline(AppModule instance, Context context) {
    return instance.isOnline(context);
  }
}
