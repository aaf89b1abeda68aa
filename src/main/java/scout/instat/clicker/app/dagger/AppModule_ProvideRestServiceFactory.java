/*
 * Dagger factory for the RestService named instatscout: get takes the shared client builder from
 * its provider and passes it to the static method, which has the module build a service on the
 * url_scout base URL.
 */
package scout.instat.clicker.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import scout.instat.clicker.network.RestService;


/**
 * Creates the provideRestService binding of AppModule.
 */
public final class AppModule_ProvideRestServiceFactory implements Factory<RestService> {
  private final AppModule module;

  private final Provider<OkHttpClient.Builder> httpClientProvider;

  public AppModule_ProvideRestServiceFactory(AppModule module, Provider<OkHttpClient.Builder> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public RestService get() {
    return provideRestService(module, httpClientProvider.get());
  }

  public static AppModule_ProvideRestServiceFactory create(AppModule module, Provider<OkHttpClient.Builder> httpClientProvider) {
    return new AppModule_ProvideRestServiceFactory(module, httpClientProvider);
  }

  public static RestService provideRestService(AppModule instance, OkHttpClient.Builder httpClient) {
    // A new client and Retrofit service are built per call; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRestService(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
