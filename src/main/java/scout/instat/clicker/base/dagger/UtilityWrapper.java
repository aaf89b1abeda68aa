/*
 * Holds the six qualified RestService instances, the query preferences and the database service
 * once a component fills them in, and exposes each through a getter. Each field stays null until
 * injectUtilityWrapper or UtilityWrapper_MembersInjector has run on the instance.
 */
package scout.instat.clicker.base.dagger;

import javax.inject.Inject;
import javax.inject.Named;

import scout.instat.clicker.db.DBService;
import scout.instat.clicker.network.RestService;
import scout.instat.clicker.preferences.QueryPreferences;

public class UtilityWrapper {

    @Inject
    @Named("instatfootball")
    RestService serviceInstatfootball;

    @Inject
    @Named("instatscout")
    RestService serviceInstatscout;

    @Inject
    @Named("apiinstatfootball")
    RestService serviceApiinstatfootball;

    @Inject
    @Named("tvinstatfootball")
    RestService serviceTvInstatfootball;

    @Inject
    @Named("videoapi")
    RestService serviceVideoApi;

    @Inject
    @Named("sellers")
    RestService sellersInstatfootball;

    @Inject
    QueryPreferences queryPreferences;

    @Inject
    DBService dbService;

    public UtilityWrapper() {
    }

    public RestService getServiceInstatfootball() {
        return serviceInstatfootball;
    }

    public RestService getServiceInstatscout() {
        return serviceInstatscout;
    }

    public RestService getServiceApiinstatfootball() {
        return serviceApiinstatfootball;
    }

    public RestService getServiceTvInstatfootball() {
        return serviceTvInstatfootball;
    }

    public RestService getServiceVideoApi() {
        return serviceVideoApi;
    }

    public RestService getServiceSellersInstatfootball() {
        return sellersInstatfootball;
    }

    public QueryPreferences getQueryPreferences() {
        return queryPreferences;
    }

    public DBService getDbService() {
        return dbService;
    }
}
