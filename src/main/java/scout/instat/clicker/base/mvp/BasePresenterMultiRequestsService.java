/*
 * Gives non-Moxy owners implementing PresenterService the same id-keyed Rx request handling as
 * BasePresenterMultiRequests, with a smaller set of four service getters from a Dagger-injected
 * UtilityWrapper. Each request runs on a new thread, reports on the main thread, and is stored
 * under its id's CompositeSubscription. onDestroy cancels every group. onStart does nothing,
 * because groups are created lazily on the first subscribe for each id.
 */
package scout.instat.clicker.base.mvp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

public abstract class BasePresenterMultiRequestsService implements PresenterService {

    /**
     * Request id to group of subscriptions. Entries can be briefly null during cleanup and are
     * recreated on demand.
     */
    private HashMap<String, CompositeSubscription> compositeSubscriptionMap = new HashMap<>();

    private UtilityWrapper utilityWrapper;

    /**
     * Injects the wrapper through a new Dagger component; the getters depend on this and only
     * delegate.
     */
    public BasePresenterMultiRequestsService() {
        utilityWrapper = new UtilityWrapper();
        DaggerAppComponent.builder()
                .appModule(new AppModule(App.getApp()))
                .build()
                .injectUtilityWrapper(utilityWrapper);
    }

    public RestService getServiceTvInstatfootball() {
        return utilityWrapper.getServiceTvInstatfootball();
    }

    public RestService getServiceSellersInstatfootball() {
        return utilityWrapper.getServiceSellersInstatfootball();
    }

    public QueryPreferences getQueryPreferences() {
        return utilityWrapper.getQueryPreferences();
    }

    public DBService getDbService() {
        return utilityWrapper.getDbService();
    }

    /**
     * The only cleanup hook, so the owner must call it or grouped requests keep running.
     */
    @Override
    public void onDestroy() {
        unSubscribeAll();
    }

    @Override
    public void onStart() {
    }

    /**
     * Отправляем логи
     */
    protected void sentLogs(boolean isSuccess, String worker, String note) {
        LogsRequestData data = new LogsRequestData( "6107", "27", isSuccess? "1": "0", worker, note);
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
     * Reuses a live group, or replaces an absent, null or unsubscribed one, since an unsubscribed
     * composite would immediately cancel new additions.
     */
    private CompositeSubscription configureSubscription(String id) {
        for (Map.Entry<String, CompositeSubscription> entry : compositeSubscriptionMap.entrySet()) {
            if (entry.getKey().equals(id)){
                if (entry.getValue() == null || entry.getValue().isUnsubscribed()){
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
     * Subscribes immediately and files the subscription under id, so requests sharing an id are
     * cancelled together.
     */
    protected <F> void subscribe(String id, Observable<Response<F>> observable, Observer<Response<F>> responseObserver) {
        Subscription subscribe = observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.computation())
                .subscribe(responseObserver);
        configureSubscription(id).add(subscribe);
    }
}
