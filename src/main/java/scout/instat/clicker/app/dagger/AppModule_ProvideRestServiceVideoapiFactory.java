/*
 * Dagger factory for the RestService named videoapi: get fetches the shared client builder from
 * its provider and has the module build a Retrofit service on the url_videoapi base URL.
 */
package scout.instat.clicker.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import scout.instat.clicker.network.RestService;


/**
 * Creates the provideRestServiceVideoapi binding of AppModule.
 */
public final class AppModule_ProvideRestServiceVideoapiFactory implements Factory<RestService> {
  private final AppModule module;

  private final Provider<OkHttpClient.Builder> httpClientProvider;

  public AppModule_ProvideRestServiceVideoapiFactory(AppModule module, Provider<OkHttpClient.Builder> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public RestService get() {
    return provideRestServiceVideoapi(module, httpClientProvider.get());
  }

  public static AppModule_ProvideRestServiceVideoapiFactory create(AppModule module, Provider<OkHttpClient.Builder> httpClientProvider) {
    return new AppModule_ProvideRestServiceVideoapiFactory(module, httpClientProvider);
  }

  public static RestService provideRestServiceVideoapi(AppModule instance, OkHttpClient.Builder httpClient) {
    // The builder is reused while each call builds its own client and service; a null service
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRestServiceVideoapi(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
