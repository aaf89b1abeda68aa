/*
 * Dagger factory for QueryPreferences: get first pulls SharedPreferences from its provider, then
 * passes them to the static method, which has the module wrap them in a new QueryPreferences and
 * throws NullPointerException on a null result.
 */
package scout.instat.clicker.app.dagger;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import scout.instat.clicker.preferences.QueryPreferences;


/**
 * Creates the provideQueryPreferences binding of AppModule.
 */
public final class AppModule_ProvideQueryPreferencesFactory implements Factory<QueryPreferences> {
  private final AppModule module;

  /**
   * Held as a Provider rather than a value, so the preferences are resolved only when get runs,
   * not when the factory is created.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideQueryPreferencesFactory(AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public QueryPreferences get() {
    return provideQueryPreferences(module, sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideQueryPreferencesFactory create(AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideQueryPreferencesFactory(module, sharedPreferencesProvider);
  }

  public static QueryPreferences provideQueryPreferences(AppModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideQueryPreferences(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
