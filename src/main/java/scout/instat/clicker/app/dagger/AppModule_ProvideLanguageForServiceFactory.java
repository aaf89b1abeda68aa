/*
 * Dagger factory for the language string: get recomputes it through the module from the current
 * default locale, giving ru or en, and checkNotNull throws NullPointerException if null comes
 * back.
 */
package scout.instat.clicker.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


/**
 * Creates the provideLanguageForService binding of AppModule.
 */
public final class AppModule_ProvideLanguageForServiceFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideLanguageForServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The locale is read at call time, so a later change of locale is seen by the next call.
    return provideLanguageForService(module);
  }

  public static AppModule_ProvideLanguageForServiceFactory create(AppModule module) {
    return new AppModule_ProvideLanguageForServiceFactory(module);
  }

  public static String provideLanguageForService(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideLanguageForService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
