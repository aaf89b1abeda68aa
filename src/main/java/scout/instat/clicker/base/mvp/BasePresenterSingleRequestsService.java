/*
 * Gives PresenterService owners one shared CompositeSubscription for all Rx requests. onStart
 * makes sure a live group exists, subscribe adds each request to it (creating one if needed), and
 * onDestroy unsubscribes it and sets it to null. Requests run on a new thread and report on the
 * main thread.
 */
package scout.instat.clicker.base.mvp;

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
import scout.instat.clicker.network.RestService;
import scout.instat.clicker.preferences.QueryPreferences;

public abstract class BasePresenterSingleRequestsService implements PresenterService {

    /**
     * Null until onStart or the first subscribe, and after unSubscribeAll.
     */
    private CompositeSubscription compositeSubscription;

    private UtilityWrapper utilityWrapper;

    public BasePresenterSingleRequestsService() {
        utilityWrapper = new UtilityWrapper();
        DaggerAppComponent.builder()
                .appModule(new AppModule(App.getApp()))
                .build()
                .injectUtilityWrapper(utilityWrapper);
    }

    public RestService getServiceTvInstatfootball() {
        return utilityWrapper.getServiceTvInstatfootball();
    }

    public QueryPreferences getQueryPreferences() {
        return utilityWrapper.getQueryPreferences();
    }

    public DBService getDbService() {
        return utilityWrapper.getDbService();
    }

    /**
     * Cancels every tracked request; nothing else stops them.
     */
    @Override
    public void onDestroy() {
        unSubscribeAll();
    }

    /**
     * Prepares a live group; subscribe would also create it lazily.
     */
    @Override
    public void onStart() {
        configureSubscription();
    }

    /**
     * Отписка всех подпсок
     */
    protected  void unSubscribeAll(){
        if (compositeSubscription != null){
            compositeSubscription.unsubscribe();
            compositeSubscription.clear();
            compositeSubscription = null;
        }
    }

    /**
     * Replaces a null or already unsubscribed group, since adding to an unsubscribed one would
     * cancel the new subscription at once.
     */
    private CompositeSubscription configureSubscription() {
        if (compositeSubscription == null || compositeSubscription.isUnsubscribed()){
            compositeSubscription = new CompositeSubscription();
        }
        return compositeSubscription;
    }

    protected <F> void subscribe(Observable<Response<F>> observable, Observer<Response<F>> responseObserver) {
        Subscription subscribe = observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.computation())
                .subscribe(responseObserver);
        configureSubscription().add(subscribe);
    }
}
