/*
 * Dagger factory for the RestService named tvinstatfootball: get fetches the shared client builder
 * and has the module build a Retrofit service whose base URL is the url_tv resource.
 */
package scout.instat.clicker.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import scout.instat.clicker.network.RestService;


/**
 * Creates the provideRestServiceTV binding of AppModule.
 */
public final class AppModule_ProvideRestServiceTVFactory implements Factory<RestService> {
  private final AppModule module;

  private final Provider<OkHttpClient.Builder> httpClientProvider;

  public AppModule_ProvideRestServiceTVFactory(AppModule module, Provider<OkHttpClient.Builder> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public RestService get() {
    return provideRestServiceTV(module, httpClientProvider.get());
  }

  public static AppModule_ProvideRestServiceTVFactory create(AppModule module, Provider<OkHttpClient.Builder> httpClientProvider) {
    return new AppModule_ProvideRestServiceTVFactory(module, httpClientProvider);
  }

  public static RestService provideRestServiceTV(AppModule instance, OkHttpClient.Builder httpClient) {
    // A new client and service are built on every call; checkNotNull throws NullPointerException
    // with this message on a null return.
    return Preconditions.checkNotNull(instance.provideRestServiceTV(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
