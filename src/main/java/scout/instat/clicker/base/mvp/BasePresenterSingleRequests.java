/*
 * Base Moxy presenter that keeps every Rx request in one CompositeSubscription tied to the
 * screen's pause and resume. onPause and onDestroy unsubscribe it and set it to null; onResume and
 * each subscribe create a fresh one when none is live. Requests started before a pause are
 * cancelled and not restarted on resume, so subclasses must issue them again. Services come from a
 * Dagger-injected UtilityWrapper.
 */
package scout.instat.clicker.base.mvp;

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
import scout.instat.clicker.network.RestService;
import scout.instat.clicker.preferences.QueryPreferences;

public abstract class BasePresenterSingleRequests<T extends MvpView> extends MvpPresenter<T> implements Presenter {

    /**
     * Null before the first subscribe or onResume, and again after unSubscribeAll.
     */
    private CompositeSubscription compositeSubscription;

    private UtilityWrapper utilityWrapper;

    /**
     * Each presenter builds its own Dagger component to fill the wrapper that all getters delegate
     * to.
     */
    public BasePresenterSingleRequests() {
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
     * Cancels in-flight requests whenever the view pauses, so their results are dropped.
     */
    @Override
    public void onPause() {
        unSubscribeAll();
    }

    @Override
    public void onResume() {
        // The returned group is ignored; this only makes sure a live group exists for new
        // requests.
        configureSubscription();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribeAll();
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
     * An unsubscribed CompositeSubscription would cancel anything added at once, so it is replaced
     * rather than reused.
     */
    private CompositeSubscription configureSubscription() {
        if (compositeSubscription == null || compositeSubscription.isUnsubscribed()){
            compositeSubscription = new CompositeSubscription();
        }
        return compositeSubscription;
    }

    /**
     * Starts on a new thread, delivers on the main thread, unsubscribes on the computation
     * scheduler, and adds the subscription to the shared group.
     */
    protected <F> void subscribe(Observable<Response<F>> observable, Observer<Response<F>> responseObserver) {
        Subscription subscribe = observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.computation())
                .subscribe(responseObserver);
        configureSubscription().add(subscribe);
    }
}
