/*
 * Wires the application-wide object graph. The builder requires an AppModule and supplies a
 * default AppSubComponentsModule when none is given. The constructor passes both to initialize,
 * which chains providers: a logging-interceptor provider feeds one client-builder provider, and
 * that feeds every RestService provider. Most providers are wrapped in DoubleCheck, so each object
 * is made on first use and then reused. The inject methods and getters read from these providers,
 * and ComponentsHolder receives a map of sub-component builders keyed by presenter class.
 */
package scout.instat.clicker.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import scout.instat.clicker.app.ComponentsHolder;
import scout.instat.clicker.app.ComponentsHolder_MembersInjector;
import scout.instat.clicker.base.dagger.ActivityComponentBuilder;
import scout.instat.clicker.base.dagger.UtilityWrapper;
import scout.instat.clicker.base.dagger.UtilityWrapper_MembersInjector;
import scout.instat.clicker.db.DBService;
import scout.instat.clicker.network.RestService;
import scout.instat.clicker.preferences.QueryPreferences;
import scout.instat.clicker.ui.activity.login.LoginPresenter;
import scout.instat.clicker.ui.activity.login.dagger.LoginComponent;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept as a field because isOnline and isEnabledWiFi pass it to their factory helpers on every
   * call; the other bindings use the module only inside initialize.
   */
  private final AppModule appModule;

  /**
   * Returns a new LoginComponentBuilder on each get(), since nothing caches it.
   */
  private Provider<LoginComponent.Builder> loginComponentBuilderProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() goes back through the module factory instead of
   * returning a cached value.
   */
  private Provider<ActivityComponentBuilder> provideLoginBuilderProvider;

  private Provider<HttpLoggingInterceptor> getHttpLoggingInterceptorProvider;

  /**
   * One cached OkHttpClient.Builder, shared by all six RestService providers below.
   */
  private Provider<OkHttpClient.Builder> getHttpClientProvider;

  private Provider<RestService> provideRestServiceMainProvider;

  private Provider<RestService> provideRestServiceProvider;

  private Provider<RestService> provideRestServiceApiProvider;

  private Provider<RestService> provideRestServiceTVProvider;

  private Provider<RestService> provideRestServiceVideoapiProvider;

  private Provider<RestService> provideRestServiceSellersProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<QueryPreferences> provideQueryPreferencesProvider;

  private Provider<DBService> provideDBServiceProvider;

  private Provider<Context> provideContextProvider;

  private Provider<String> provideLanguageForServiceProvider;

  private DaggerAppComponent(AppModule appModuleParam, AppSubComponentsModule appSubComponentsModuleParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam, appSubComponentsModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new single-entry immutable map on each call; its only key is LoginPresenter.class, so
   * looking up any other class yields null.
   */
  private Map<Class<?>, Provider<ActivityComponentBuilder>> getMapOfClassOfAndProviderOfActivityComponentBuilder() {
    return Collections.<Class<?>, Provider<ActivityComponentBuilder>>singletonMap(LoginPresenter.class, provideLoginBuilderProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final AppSubComponentsModule appSubComponentsModuleParam) {
    this.loginComponentBuilderProvider = new Provider<LoginComponent.Builder>() {
      @Override
      public LoginComponent.Builder get() {
        return new LoginComponentBuilder();
      }
    };
    this.provideLoginBuilderProvider = AppSubComponentsModule_ProvideLoginBuilderFactory.create(appSubComponentsModuleParam, loginComponentBuilderProvider);
    // Order matters: create captures the field's current value, so each provider must be assigned
    // before any provider that takes it, or the dependent factory would hold null.
    this.getHttpLoggingInterceptorProvider = DoubleCheck.provider(AppModule_GetHttpLoggingInterceptorFactory.create(appModuleParam));
    this.getHttpClientProvider = DoubleCheck.provider(AppModule_GetHttpClientFactory.create(appModuleParam, getHttpLoggingInterceptorProvider));
    // All six RestService providers take getHttpClientProvider, so they build on the same cached
    // client builder; each is cached too, so each named service exists once per component.
    this.provideRestServiceMainProvider = DoubleCheck.provider(AppModule_ProvideRestServiceMainFactory.create(appModuleParam, getHttpClientProvider));
    this.provideRestServiceProvider = DoubleCheck.provider(AppModule_ProvideRestServiceFactory.create(appModuleParam, getHttpClientProvider));
    this.provideRestServiceApiProvider = DoubleCheck.provider(AppModule_ProvideRestServiceApiFactory.create(appModuleParam, getHttpClientProvider));
    this.provideRestServiceTVProvider = DoubleCheck.provider(AppModule_ProvideRestServiceTVFactory.create(appModuleParam, getHttpClientProvider));
    this.provideRestServiceVideoapiProvider = DoubleCheck.provider(AppModule_ProvideRestServiceVideoapiFactory.create(appModuleParam, getHttpClientProvider));
    this.provideRestServiceSellersProvider = DoubleCheck.provider(AppModule_ProvideRestServiceSellersFactory.create(appModuleParam, getHttpClientProvider));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam));
    // Assigned after provideSharedPreferencesProvider, which it takes as input.
    this.provideQueryPreferencesProvider = DoubleCheck.provider(AppModule_ProvideQueryPreferencesFactory.create(appModuleParam, provideSharedPreferencesProvider));
    this.provideDBServiceProvider = DoubleCheck.provider(AppModule_ProvideDBServiceFactory.create(appModuleParam));
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    this.provideLanguageForServiceProvider = DoubleCheck.provider(AppModule_ProvideLanguageForServiceFactory.create(appModuleParam));
  }

  @Override
  public void injectComponentsHolder(ComponentsHolder componentsHolder) {
    injectComponentsHolder2(componentsHolder);
  }

  @Override
  public void injectUtilityWrapper(UtilityWrapper utilityWrapper) {
    injectUtilityWrapper2(utilityWrapper);
  }

  @Override
  public boolean isOnline() {
    // Not cached: the check runs again on each call, using the cached Context.
    return AppModule_IsOnlineFactory.isOnline(appModule, provideContextProvider.get());
  }

  @Override
  public boolean isEnabledWiFi() {
    return AppModule_IsEnabledWiFiFactory.isEnabledWiFi(appModule, provideContextProvider.get());
  }

  @Override
  public QueryPreferences getQueryPreferences() {
    return provideQueryPreferencesProvider.get();
  }

  @Override
  public String getLanguageForService() {
    return provideLanguageForServiceProvider.get();
  }

  private ComponentsHolder injectComponentsHolder2(ComponentsHolder instance) {
    ComponentsHolder_MembersInjector.injectBuilders(instance, getMapOfClassOfAndProviderOfActivityComponentBuilder());
    return instance;
  }

  private UtilityWrapper injectUtilityWrapper2(UtilityWrapper instance) {
    // A DoubleCheck provider creates its object on the first get() and returns that same object
    // afterwards, so every UtilityWrapper injected by this component shares these instances; the
    // first call here also builds the logging interceptor and the client builder.
    UtilityWrapper_MembersInjector.injectServiceInstatfootball(instance, provideRestServiceMainProvider.get());
    UtilityWrapper_MembersInjector.injectServiceInstatscout(instance, provideRestServiceProvider.get());
    UtilityWrapper_MembersInjector.injectServiceApiinstatfootball(instance, provideRestServiceApiProvider.get());
    UtilityWrapper_MembersInjector.injectServiceTvInstatfootball(instance, provideRestServiceTVProvider.get());
    UtilityWrapper_MembersInjector.injectServiceVideoApi(instance, provideRestServiceVideoapiProvider.get());
    UtilityWrapper_MembersInjector.injectSellersInstatfootball(instance, provideRestServiceSellersProvider.get());
    UtilityWrapper_MembersInjector.injectQueryPreferences(instance, provideQueryPreferencesProvider.get());
    UtilityWrapper_MembersInjector.injectDbService(instance, provideDBServiceProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private AppSubComponentsModule appSubComponentsModule;

    private Builder() {
    }

    /**
     * Null is rejected at once with a NullPointerException, not deferred to build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder appSubComponentsModule(AppSubComponentsModule appSubComponentsModule) {
      this.appSubComponentsModule = Preconditions.checkNotNull(appSubComponentsModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException if appModule was never set, whereas a missing
      // AppSubComponentsModule is replaced by a new default instance.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (appSubComponentsModule == null) {
        this.appSubComponentsModule = new AppSubComponentsModule();
      }
      return new DaggerAppComponent(appModule, appSubComponentsModule);
    }
  }

  /**
   * Non-static inner class, so each instance belongs to its enclosing DaggerAppComponent; every
   * build() returns a new LoginComponentImpl.
   */
  private final class LoginComponentBuilder implements LoginComponent.Builder {
    @Override
    public LoginComponent build() {
      return new LoginComponentImpl();
    }
  }

  private final class LoginComponentImpl implements LoginComponent {
    LoginComponentImpl() {
    }

    @Override
    public void inject(LoginPresenter loginPresenter) {
    }
  }
}
