/*
 * Contract shared by the Moxy base presenters: getters for the REST services, query preferences
 * and database service, plus the onPause, onResume and onDestroy lifecycle hooks.
 */
package scout.instat.clicker.base.mvp;

import scout.instat.clicker.db.DBService;
import scout.instat.clicker.network.RestService;
import scout.instat.clicker.preferences.QueryPreferences;

public interface Presenter {

    RestService getServiceInstatfootball();

    RestService getServiceInstatscout();

    RestService getServiceApiinstatfootball();

    RestService getServiceTvInstatfootball();

    RestService getServiceVideoApi();

    RestService getServiceSellersInstatfootball();

    QueryPreferences getQueryPreferences();

    DBService getDbService();

    void onPause();

    void onResume();

    void onDestroy();
}
