/*
 * Presenter for the tag edit screen. It holds the tag id and the tag's positive, neutral or
 * negative state, and it sends a create or update request when the tag is saved. The constructor
 * queues fillData and the neutral state on the view state, so both reach the view when it
 * attaches. saveTag shows progress and gets its request from getModelSaveTag. On success it stores
 * the tag locally and tells the view; otherwise it shows the auth-lost dialog or an error
 * snackbar.
 */
package scout.instat.clicker.ui.fragments.editTagFragment;

import android.graphics.Color;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;

import scout.instat.clicker.R;
import scout.instat.clicker.base.mvp.BasePresenterSingleRequests;
import scout.instat.clicker.model.tag.PostDataTag;
import scout.instat.clicker.model.tag.RespDataTag;
import scout.instat.clicker.model.tag.Tag;

public class EditTagFPresenter extends BasePresenterSingleRequests<EditTagFView> {

    private int idTag;
    private int state;

    public EditTagFPresenter(int idTag) {
        this.idTag = idTag;
        // 2 = neutral
        setState(2);
        getViewState().fillData(idTag);
    }

    /**
     * The state is kept here because clickSaveButton copies getState into the request, and it is
     * mirrored to the view so the buttons match it.
     */
    public void setState(int state) {
        this.state = state;
        getViewState().setStateTag(state);
    }

    public int getState() {
        return state;
    }

    public int getIdTag() {
        return idTag;
    }

    /**
     * An id of -1 marks a tag the server does not have yet, so it is created; any other id is
     * updated at a path such as "42.json" for id 42.
     */
    private Observable<Response<RespDataTag>> getModelSaveTag(PostDataTag tag){
        Observable<Response<RespDataTag>> mReqResult;
        if (tag.getId()== -1)
            mReqResult = getServiceInstatscout().saveTag(getQueryPreferences().getToken(), tag);
        else {
            mReqResult = getServiceInstatscout().updateTag(tag.getId() + ".json",getQueryPreferences().getToken(), tag);
        }
        return mReqResult;
    }

    public void saveTag(PostDataTag tag){
        unSubscribeAll();
        getViewState().showProgress(true);

        subscribe(getModelSaveTag(tag), new Observer<Response<RespDataTag>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                getViewState().showSnackBar(R.string.error_something_wrong_saving_tags, Color.RED);
                getViewState().showProgress(false);
            }

            @Override
            public void onNext(Response<RespDataTag> response) {
                // The response id is written back before the local store, so a tag sent with -1 is
                // kept under the id the server assigned.
                if (response.body() != null && response.body().getSuccess()) {
                    tag.setId(response.body().getId());
                    getDbService().setOrUpdate(new Tag(tag)).subscribe();
                    getViewState().tagSavedSuccessfully();
                } else {
                    // error code 1 means the authorization was lost
                    if (response.body() != null && response.body().getError() != null && response.body().getError().getCode() == 1)
                        getViewState().onAuthLost();
                    else
                        getViewState().showSnackBar(R.string.error_something_wrong_saving_tags, Color.RED);
                }
                getViewState().showProgress(false);
            }
        });
    }
}
