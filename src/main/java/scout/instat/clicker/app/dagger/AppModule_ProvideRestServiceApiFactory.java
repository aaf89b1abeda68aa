/*
 * Dagger factory for the RestService named apiinstatfootball: get takes the shared client builder
 * from its provider and has the module build a Retrofit service on the url_api base URL, rejecting
 * a null result.
 */
package scout.instat.clicker.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import scout.instat.clicker.network.RestService;


/**
 * Creates the provideRestServiceApi binding of AppModule.
 */
public final class AppModule_ProvideRestServiceApiFactory implements Factory<RestService> {
  private final AppModule module;

  private final Provider<OkHttpClient.Builder> httpClientProvider;

  public AppModule_ProvideRestServiceApiFactory(AppModule module, Provider<OkHttpClient.Builder> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public RestService get() {
    return provideRestServiceApi(module, httpClientProvider.get());
  }

  public static AppModule_ProvideRestServiceApiFactory create(AppModule module, Provider<OkHttpClient.Builder> httpClientProvider) {
    return new AppModule_ProvideRestServiceApiFactory(module, httpClientProvider);
  }

  public static RestService provideRestServiceApi(AppModule instance, OkHttpClient.Builder httpClient) {
    // Each call builds a new OkHttpClient and Retrofit instance from the builder; a null service
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRestServiceApi(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
