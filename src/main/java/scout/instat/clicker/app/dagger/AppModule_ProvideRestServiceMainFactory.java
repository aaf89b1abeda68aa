/*
 * Dagger factory for the RestService named instatfootball: get obtains the shared client builder
 * and passes it on, and the module builds a Retrofit service whose base URL comes from the
 * url_main resource.
 */
package scout.instat.clicker.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import scout.instat.clicker.network.RestService;


/**
 * Creates the provideRestServiceMain binding of AppModule.
 */
public final class AppModule_ProvideRestServiceMainFactory implements Factory<RestService> {
  private final AppModule module;

  private final Provider<OkHttpClient.Builder> httpClientProvider;

  public AppModule_ProvideRestServiceMainFactory(AppModule module, Provider<OkHttpClient.Builder> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public RestService get() {
    return provideRestServiceMain(module, httpClientProvider.get());
  }

  public static AppModule_ProvideRestServiceMainFactory create(AppModule module, Provider<OkHttpClient.Builder> httpClientProvider) {
    return new AppModule_ProvideRestServiceMainFactory(module, httpClientProvider);
  }

  public static RestService provideRestServiceMain(AppModule instance, OkHttpClient.Builder httpClient) {
    // Every call builds a fresh client from the builder; checkNotNull throws NullPointerException
    // if the module returns null.
    return Preconditions.checkNotNull(instance.provideRestServiceMain(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
