/*
 * Dagger factory for the OkHttpClient.Builder binding: get pulls the interceptor from its
 * provider, then passes it with the module to the static getHttpClient, which calls the module
 * method and rejects a null result.
 */
package scout.instat.clicker.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;


/**
 * Creates the getHttpClient binding of AppModule.
 */
public final class AppModule_GetHttpClientFactory implements Factory<OkHttpClient.Builder> {
  private final AppModule module;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public AppModule_GetHttpClientFactory(AppModule module, Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return getHttpClient(module, interceptorProvider.get());
  }

  public static AppModule_GetHttpClientFactory create(AppModule module, Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new AppModule_GetHttpClientFactory(module, interceptorProvider);
  }

  public static OkHttpClient.Builder getHttpClient(AppModule instance, HttpLoggingInterceptor interceptor) {
    // checkNotNull throws NullPointerException with this message if the module returns null,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.getHttpClient(interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
