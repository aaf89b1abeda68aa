/*
 * Fills the eight injectable fields of a UtilityWrapper by assigning them directly, which works
 * because the fields are package-private and this class is in the same package. There are two
 * routes. An instance built by create holds eight providers, and its injectMembers pulls one value
 * from each. Static per-field setters take an already-resolved value, and DaggerAppComponent uses
 * these. Both routes write the same fields; the static ones let a caller resolve each dependency
 * from its own cached providers.
 */
package scout.instat.clicker.base.dagger;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import scout.instat.clicker.db.DBService;
import scout.instat.clicker.network.RestService;
import scout.instat.clicker.preferences.QueryPreferences;

public final class UtilityWrapper_MembersInjector implements MembersInjector<UtilityWrapper> {
  /**
   * The providers are held rather than their values, so values are fetched again on each
   * injectMembers call; whether get() returns a shared or a fresh object depends on the provider
   * passed in.
   */
  private final Provider<RestService> serviceInstatfootballProvider;

  private final Provider<RestService> serviceInstatscoutProvider;

  private final Provider<RestService> serviceApiinstatfootballProvider;

  private final Provider<RestService> serviceTvInstatfootballProvider;

  private final Provider<RestService> serviceVideoApiProvider;

  private final Provider<RestService> sellersInstatfootballProvider;

  private final Provider<QueryPreferences> queryPreferencesProvider;

  private final Provider<DBService> dbServiceProvider;

  /**
   * The six RestService providers must come in the same order as their fields; they share one
   * type, so swapping two still compiles but injects the wrong service into each field.
   */
  public UtilityWrapper_MembersInjector(Provider<RestService> serviceInstatfootballProvider, Provider<RestService> serviceInstatscoutProvider, Provider<RestService> serviceApiinstatfootballProvider, Provider<RestService> serviceTvInstatfootballProvider, Provider<RestService> serviceVideoApiProvider, Provider<RestService> sellersInstatfootballProvider, Provider<QueryPreferences> queryPreferencesProvider, Provider<DBService> dbServiceProvider) {
    this.serviceInstatfootballProvider = serviceInstatfootballProvider;
    this.serviceInstatscoutProvider = serviceInstatscoutProvider;
    this.serviceApiinstatfootballProvider = serviceApiinstatfootballProvider;
    this.serviceTvInstatfootballProvider = serviceTvInstatfootballProvider;
    this.serviceVideoApiProvider = serviceVideoApiProvider;
    this.sellersInstatfootballProvider = sellersInstatfootballProvider;
    this.queryPreferencesProvider = queryPreferencesProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  /**
   * Passes the providers unchanged to the constructor; a null provider is not caught here, only
   * later at its get() call in injectMembers.
   */
  public static MembersInjector<UtilityWrapper> create(Provider<RestService> serviceInstatfootballProvider, Provider<RestService> serviceInstatscoutProvider, Provider<RestService> serviceApiinstatfootballProvider, Provider<RestService> serviceTvInstatfootballProvider, Provider<RestService> serviceVideoApiProvider, Provider<RestService> sellersInstatfootballProvider, Provider<QueryPreferences> queryPreferencesProvider, Provider<DBService> dbServiceProvider) {
    return new UtilityWrapper_MembersInjector(serviceInstatfootballProvider, serviceInstatscoutProvider, serviceApiinstatfootballProvider, serviceTvInstatfootballProvider, serviceVideoApiProvider, sellersInstatfootballProvider, queryPreferencesProvider, dbServiceProvider);
  }

  @Override
  public void injectMembers(UtilityWrapper instance) {
    // Calls get() once per field in declaration order, so any lazy creation behind the providers
    // happens in that order; values already in the fields are overwritten.
    instance.serviceInstatfootball = serviceInstatfootballProvider.get();
    instance.serviceInstatscout = serviceInstatscoutProvider.get();
    instance.serviceApiinstatfootball = serviceApiinstatfootballProvider.get();
    instance.serviceTvInstatfootball = serviceTvInstatfootballProvider.get();
    instance.serviceVideoApi = serviceVideoApiProvider.get();
    instance.sellersInstatfootball = sellersInstatfootballProvider.get();
    instance.queryPreferences = queryPreferencesProvider.get();
    instance.dbService = dbServiceProvider.get();
  }

  @Named("instatfootball")
  public static void injectServiceInstatfootball(UtilityWrapper instance, RestService serviceInstatfootball) {
    instance.serviceInstatfootball = serviceInstatfootball;
  }

  @Named("instatscout")
  public static void injectServiceInstatscout(UtilityWrapper instance, RestService serviceInstatscout) {
    instance.serviceInstatscout = serviceInstatscout;
  }

  @Named("apiinstatfootball")
  public static void injectServiceApiinstatfootball(UtilityWrapper instance, RestService serviceApiinstatfootball) {
    instance.serviceApiinstatfootball = serviceApiinstatfootball;
  }

  @Named("tvinstatfootball")
  public static void injectServiceTvInstatfootball(UtilityWrapper instance, RestService serviceTvInstatfootball) {
    instance.serviceTvInstatfootball = serviceTvInstatfootball;
  }

  @Named("videoapi")
  public static void injectServiceVideoApi(UtilityWrapper instance, RestService serviceVideoApi) {
    instance.serviceVideoApi = serviceVideoApi;
  }

  @Named("sellers")
  public static void injectSellersInstatfootball(UtilityWrapper instance, RestService sellersInstatfootball) {
    instance.sellersInstatfootball = sellersInstatfootball;
  }

  public static void injectQueryPreferences(UtilityWrapper instance, QueryPreferences queryPreferences) {
    instance.queryPreferences = queryPreferences;
  }

  public static void injectDbService(UtilityWrapper instance, DBService dbService) {
    instance.dbService = dbService;
  }
}
