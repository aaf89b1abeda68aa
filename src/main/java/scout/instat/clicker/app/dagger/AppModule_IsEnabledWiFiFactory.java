/*
 * Dagger factory for the isEnabledWiFi flag: get fetches the context from its provider and asks
 * the module, which reads the network state anew, then boxes the boolean into Boolean.
 */
package scout.instat.clicker.app.dagger;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;


/**
 * Creates the isEnabledWiFi binding of AppModule.
 */
public final class AppModule_IsEnabledWiFiFactory implements Factory<Boolean> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_IsEnabledWiFiFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    return isEnabledWiFi(module, contextProvider.get());
  }

  public static AppModule_IsEnabledWiFiFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_IsEnabledWiFiFactory(module, contextProvider);
  }

  /**
   * No null check here, unlike the object bindings, because a primitive boolean cannot be null.
   */
  public static boolean isEnabledWiFi(AppModule instance, Context context) {
    return instance.isEnabledWiFi(context);
  }
}
