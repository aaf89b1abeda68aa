/*
 * Supplies app-wide objects from the application context held since construction. One logging
 * interceptor and one OkHttpClient.Builder are shared, and createService builds a separate
 * Retrofit service for each of six named RestService bindings, which differ only in the base URL
 * string resource. Preferences, the database service, the context and the language are singletons,
 * while the two network flags are unscoped and read the connectivity state again on each request.
 */
package scout.instat.clicker.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import java.util.Locale;

import javax.inject.Named;
import javax.inject.Singleton;

import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import scout.instat.clicker.R;
import scout.instat.clicker.db.DBService;
import scout.instat.clicker.network.RestService;
import scout.instat.clicker.preferences.QueryPreferences;

/**
 * App-wide bindings: the six REST services, each on its own base URL from the resources, the
 * preferences, the database and the device state.
 */
@Module
public class AppModule {

    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor getHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs request and response lines, headers and bodies for every call made through
        // clients built from the shared builder.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    /**
     * The builder is a singleton, so all six services share it and its interceptor, while each
     * createService call builds its own client from it.
     */
    @Provides
    @Singleton
    OkHttpClient.Builder getHttpClient(HttpLoggingInterceptor interceptor) {
        return new OkHttpClient.Builder().addInterceptor(interceptor);
    }

    private RestService createService(int baseUrl, OkHttpClient.Builder httpClient) {
        return new Retrofit.Builder()
                .baseUrl(context.getString(baseUrl))
                .client(httpClient.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
                .build()
                .create(RestService.class);
    }

    @Provides
    @Singleton
    @Named("instatfootball")
    RestService provideRestServiceMain(OkHttpClient.Builder httpClient) {
        return createService(R.string.url_main, httpClient);
    }

    @Provides
    @Singleton
    @Named("instatscout")
    RestService provideRestService(OkHttpClient.Builder httpClient) {
        return createService(R.string.url_scout, httpClient);
    }

    @Provides
    @Singleton
    @Named("apiinstatfootball")
    RestService provideRestServiceApi(OkHttpClient.Builder httpClient) {
        return createService(R.string.url_api, httpClient);
    }

    @Provides
    @Singleton
    @Named("tvinstatfootball")
    RestService provideRestServiceTV(OkHttpClient.Builder httpClient) {
        return createService(R.string.url_tv, httpClient);
    }

    @Provides
    @Singleton
    @Named("videoapi")
    RestService provideRestServiceVideoapi(OkHttpClient.Builder httpClient) {
        return createService(R.string.url_videoapi, httpClient);
    }

    @Provides
    @Singleton
    @Named("sellers")
    RestService provideRestServiceSellers(OkHttpClient.Builder httpClient) {
        return createService(R.string.url_sellers, httpClient);
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    @Singleton
    QueryPreferences provideQueryPreferences(SharedPreferences sharedPreferences) {
        return new QueryPreferences(sharedPreferences);
    }

    @Provides
    @Singleton
    DBService provideDBService() {
        return new DBService();
    }

    @Provides
    @Singleton
    Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    @Named("language")
    String provideLanguageForService() {
        // Any language other than Russian falls back to English: a device set to de gives en, and
        // one set to ru gives ru.
        return "ru".equals(Locale.getDefault().getLanguage()) ? "ru" : "en";
    }

    /**
     * Unscoped, so each injection or call to AppComponent.isOnline asks the connectivity manager
     * again instead of keeping the first answer.
     */
    @Provides
    @Named("isOnline")
    boolean isOnline(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    @Provides
    @Named("isEnabledWiFi")
    boolean isEnabledWiFi(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Wi-Fi counts only while the active network is also connected, so a connected mobile
        // network yields false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo activeNetwork(Context context) {
        // A missing connectivity service is treated like having no active network, which makes
        // both flags false.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
