/*
 * Presenter for the tag screen. Its constructor asks the view to show the tags in plain list mode
 * and to show four fixed grid schemas. switchAdapter toggles between plain and edit mode.
 * removeTag deletes a tag on the server and, if that succeeds, from the local database, reporting
 * progress, errors or lost authorization through the view state.
 */
package scout.instat.clicker.ui.fragments.addTagFragment;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;

import scout.instat.clicker.R;
import scout.instat.clicker.adapter.TagsListAdapter;
import scout.instat.clicker.base.mvp.BasePresenterSingleRequests;
import scout.instat.clicker.model.SuccessResponse;
import scout.instat.clicker.model.TagSchema.TagSchema;
import scout.instat.clicker.model.tag.Tag;

public class AddTagFPresenter extends BasePresenterSingleRequests<AddTagFView>  {

    /**
     * Current list mode; it starts as plain list and only switchAdapter changes it.
     */
    private short typeAdapter = TagsListAdapter.TYPE_LIST;

    public AddTagFPresenter() {
        getViewState().setListTag(typeAdapter);
        createTagSchemaSetting();
    }

    public void switchAdapter(){
        // Any value other than edit mode switches to edit mode, so repeated calls alternate
        // between the two modes.
        if (typeAdapter == TagsListAdapter.TYPE_LIST_EDIT)
            typeAdapter = TagsListAdapter.TYPE_LIST;
        else
            typeAdapter = TagsListAdapter.TYPE_LIST_EDIT;
        getViewState().setListTag(typeAdapter);
    }

    private Observable<Response<SuccessResponse>> getModelRemoveTag(Tag tag) {
        // The request path is the tag id with ".json" appended, for example 42.json, and it is
        // sent with the stored token.
        return getServiceInstatscout()
                .removeTag(tag.getId() + ".json", getQueryPreferences().getToken());
    }

    public void removeTag(Tag tag){
        unSubscribeAll();
        // The progress shown here is hidden again in onError or at the end of onNext; onCompleted
        // does nothing.
        getViewState().showProgress(true);
        subscribe(getModelRemoveTag(tag), new Observer<Response<SuccessResponse>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                getViewState().showSnackBar(R.string.error_empty_response, Color.RED);
                getViewState().showProgress(false);
            }

            @Override
            public void onNext(Response<SuccessResponse> response) {
                // Success needs a body whose getSuccess() is true; only then is the tag deleted
                // locally and the list reloaded, staying in edit mode.
                if (response.body() != null && response.body().getSuccess()){
                    getDbService().deleteByParamInt(Tag.class, "id", tag.getId()).subscribe();
                    getViewState().setListTag(TagsListAdapter.TYPE_LIST_EDIT);
                } else {
                    // An error code of 1 in the body calls onAuthLost; any other failure,
                    // including a missing body, shows the generic red snackbar.
                    if (response.body() != null && response.body().getError() != null && response.body().getError().getCode() == 1)
                        getViewState().onAuthLost();
                    else
                        getViewState().showSnackBar(R.string.error_empty_response, Color.RED);
                }
                getViewState().showProgress(false);
            }
        });
    }

    private void createTagSchemaSetting(){
        // Builds grids 1 to 4, where grid n holds n copies of the actions string id, for example
        // grid 3 holds three, then sends all four to the view once.
        List<TagSchema> tagSchemas = new ArrayList<>();

        List<Integer> tags = new ArrayList<>();
        tags.add(R.string.actions);
        tagSchemas.add(new TagSchema(R.string.grid1, 1, tags));

        tags = new ArrayList<>();
        tags.add(R.string.actions);
        tags.add(R.string.actions);
        tagSchemas.add(new TagSchema(R.string.grid2, 2, tags));

        tags = new ArrayList<>();
        tags.add(R.string.actions);
        tags.add(R.string.actions);
        tags.add(R.string.actions);
        tagSchemas.add(new TagSchema(R.string.grid3, 3, tags));

        tags = new ArrayList<>();
        tags.add(R.string.actions);
        tags.add(R.string.actions);
        tags.add(R.string.actions);
        tags.add(R.string.actions);
        tagSchemas.add(new TagSchema(R.string.grid4, 4, tags));

        getViewState().setupTagSchemaAdapter(tagSchemas);
    }
}
