/*
 * Dagger factory for the RestService named sellers: get obtains the shared OkHttpClient.Builder
 * from its provider and has the module build a Retrofit service on the url_sellers base URL.
 */
package scout.instat.clicker.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import scout.instat.clicker.network.RestService;


/**
 * Creates the provideRestServiceSellers binding of AppModule.
 */
public final class AppModule_ProvideRestServiceSellersFactory implements Factory<RestService> {
  private final AppModule module;

  private final Provider<OkHttpClient.Builder> httpClientProvider;

  public AppModule_ProvideRestServiceSellersFactory(AppModule module, Provider<OkHttpClient.Builder> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public RestService get() {
    return provideRestServiceSellers(module, httpClientProvider.get());
  }

  public static AppModule_ProvideRestServiceSellersFactory create(AppModule module, Provider<OkHttpClient.Builder> httpClientProvider) {
    return new AppModule_ProvideRestServiceSellersFactory(module, httpClientProvider);
  }

  public static RestService provideRestServiceSellers(AppModule instance, OkHttpClient.Builder httpClient) {
    // Each call produces a new client and service from the shared builder, and a null service
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRestServiceSellers(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
