/*
 * Base Moxy presenter that gets app services from a Dagger-injected UtilityWrapper and runs
 * Retrofit Rx requests grouped under string ids. Subclasses call subscribe(id, ...), which starts
 * the observable on a new thread, delivers results on the Android main thread, and stores the
 * subscription in that id's CompositeSubscription in a map. unSubscribeById cancels one group, and
 * unSubscribeAll cancels every group and runs from onDestroy. onPause and onResume do nothing
 * here, so requests keep running while the screen is paused. sentLogs reuses the "sent_logs" id,
 * so a new log send cancels one still in flight.
 */
package scout.instat.clicker.base.mvp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import moxy.MvpPresenter;
import moxy.MvpView;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import scout.instat.clicker.app.App;
import scout.instat.clicker.app.dagger.AppModule;
import scout.instat.clicker.app.dagger.DaggerAppComponent;
import scout.instat.clicker.base.dagger.UtilityWrapper;
import scout.instat.clicker.db.DBService;
import scout.instat.clicker.model.logs.LogsRequest;
import scout.instat.clicker.model.logs.LogsRequestData;
import scout.instat.clicker.model.logs.LogsRespons;
import scout.instat.clicker.network.RestService;
import scout.instat.clicker.preferences.QueryPreferences;

public abstract class BasePresenterMultiRequests<T extends MvpView> extends MvpPresenter<T> implements Presenter {

    /**
     * Maps each request id to the CompositeSubscription holding that id's subscriptions. An entry
     * can be null during cleanup, and configureSubscription replaces null or unsubscribed entries.
     */
    private HashMap<String, CompositeSubscription> compositeSubscriptionMap = new HashMap<>();

    private UtilityWrapper utilityWrapper;

    /**
     * Builds a new Dagger component for each presenter and injects the wrapper; every service
     * getter below only delegates to it.
     */
    public BasePresenterMultiRequests() {
        utilityWrapper = new UtilityWrapper();
        DaggerAppComponent.builder()
                .appModule(new AppModule(App.getApp()))
                .build()
                .injectUtilityWrapper(utilityWrapper);
    }

    @Override
    public RestService getServiceInstatfootball() {
        return utilityWrapper.getServiceInstatfootball();
    }

    @Override
    public RestService getServiceInstatscout() {
        return utilityWrapper.getServiceInstatscout();
    }

    @Override
    public RestService getServiceApiinstatfootball() {
        return utilityWrapper.getServiceApiinstatfootball();
    }

    @Override
    public RestService getServiceTvInstatfootball() {
        return utilityWrapper.getServiceTvInstatfootball();
    }

    @Override
    public RestService getServiceVideoApi() {
        return utilityWrapper.getServiceVideoApi();
    }

    @Override
    public RestService getServiceSellersInstatfootball() {
        return utilityWrapper.getServiceSellersInstatfootball();
    }

    @Override
    public QueryPreferences getQueryPreferences() {
        return utilityWrapper.getQueryPreferences();
    }

    @Override
    public DBService getDbService() {
        return utilityWrapper.getDbService();
    }


    /**
     * Cancels all grouped requests after Moxy's own teardown, so pending results are no longer
     * delivered to the observers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribeAll();
    }

    /**
     * Empty, so unlike BasePresenterSingleRequests, requests here survive pause and resume.
     */
    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    /**
     * Отправляем логи
     */
    protected void sentLogs(boolean isSuccess, String worker, String note) {
        LogsRequestData data = new LogsRequestData( "679", "27", isSuccess? "1": "0", worker, note);
        List<LogsRequestData> list = new ArrayList<>();
        list.add(data);

        unSubscribeById("sent_logs");
        subscribe("sent_logs", getServiceTvInstatfootball().sentLog(new LogsRequest(list)), new Observer<Response<LogsRespons>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onNext(Response<LogsRespons> logsResponsResponse) {
            }
        });
    }

    /**
     * Отписка всех подпсок
     */
    protected void unSubscribeAll() {
        for (Map.Entry<String, CompositeSubscription> entry : compositeSubscriptionMap.entrySet()) {
            if (entry.getValue() != null){
                entry.getValue().unsubscribe();
                entry.getValue().clear();
                compositeSubscriptionMap.put(entry.getKey(), null);
            }
        }
        compositeSubscriptionMap.clear();
    }

    /**
     * Отписка текущей подписки из списка по id
     * @param id id в списке подпсок
     */
    protected  void unSubscribeById(String id){
        if (compositeSubscriptionMap.get(id) != null){
            compositeSubscriptionMap.get(id).unsubscribe();
            compositeSubscriptionMap.get(id).clear();
            compositeSubscriptionMap.put(id, null);
            compositeSubscriptionMap.remove(id);
        }
    }

    /**
     * Returns the group for id, creating one when the id is absent, mapped to null, or already
     * unsubscribed. An unsubscribed CompositeSubscription would unsubscribe anything added to it
     * at once, so it cannot be reused. Example: after unSubscribeById("a"), subscribe("a", ...)
     * gets a new group.
     */
    private CompositeSubscription configureSubscription(String id) {
        for (Map.Entry<String, CompositeSubscription> entry : compositeSubscriptionMap.entrySet()) {
            if (entry.getKey().equals(id)){
                if (entry.getValue() == null || entry.getValue().isUnsubscribed()){
                    // Replacing the value of the current key and returning at once does not
                    // disturb the iteration.
                    compositeSubscriptionMap.put(id, new CompositeSubscription());
                    return compositeSubscriptionMap.get(id);
                }
                return entry.getValue();
            }
        }
        compositeSubscriptionMap.put(id, new CompositeSubscription());
        return compositeSubscriptionMap.get(id);
    }

    /**
     * The request starts right away; unsubscription runs on the computation scheduler. Several
     * requests may share one id and are then cancelled together.
     */
    protected <F> void subscribe(String id, Observable<Response<F>> observable, Observer<Response<F>> responseObserver) {
        Subscription subscribe = observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.computation())
                .subscribe(responseObserver);
        configureSubscription(id).add(subscribe);
    }
}
