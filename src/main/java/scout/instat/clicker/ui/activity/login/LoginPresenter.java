/*
 * Signs in with a chain of three requests, each started from the success of the one before.
 * Authorization stores the token and user data in preferences, the tag list is merged with the
 * stored tags and saved, and the sellers id lookup by email ends the chain by hiding the progress
 * and opening the main screen. A failure in the first two steps hides the progress, shows a
 * snackbar and stops the chain.
 */
package scout.instat.clicker.ui.activity.login;

import java.util.LinkedHashMap;
import java.util.List;

import moxy.InjectViewState;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

import rx.Observer;

import scout.instat.clicker.R;
import scout.instat.clicker.app.App;
import scout.instat.clicker.base.mvp.BasePresenterSingleRequests;
import scout.instat.clicker.model.login.Auth;
import scout.instat.clicker.model.login.User;
import scout.instat.clicker.model.sellersId.SellersIdResponse;
import scout.instat.clicker.model.tag.Tag;
import scout.instat.clicker.model.tag.TagObject;

/**
 * Signs the scout in, then loads the tags and the sellers id before the main screen opens.
 */
@InjectViewState
public class LoginPresenter extends BasePresenterSingleRequests<LoginView> {

    public LoginPresenter() {
        // Injection runs in the constructor, before the first view attaches and onFirstViewAttach
        // reads the preferences.
        App.getApp().getComponentsHolder().getActivityComponent(LoginPresenter.class).inject(this);
    }

    /**
     * A stored token opens the main screen straight away.
     */
    @Override
    protected void onFirstViewAttach() {
        // Any non-empty token counts; it is not checked with the server here.
        if (!getQueryPreferences().getToken().isEmpty())
            getViewState().openMainScreen();
    }

    public void login(String email, String password) {
        // Drops the subscriptions of an earlier tap, so an older chain does not go on to store its
        // result.
        unSubscribeAll();
        getViewState().showProgress(true);
        subscribe(getServiceInstatscout().getAuthorization(email, password, "1"), new Observer<Response<Auth>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showError(R.string.error_empty_response);
            }

            @Override
            public void onNext(Response<Auth> response) {
                // A failed status or an empty body is reported as a server problem; a body without
                // a user means the email and password were rejected.
                if (!response.isSuccessful() || response.body() == null) {
                    showError(R.string.error_empty_response);
                } else if (response.body().getUser() == null) {
                    showError(R.string.login_wrong_password);
                } else {
                    User user = response.body().getUser();
                    // These are written before the tags load, so a later failure still leaves the
                    // token stored, and the next first attach opens the main screen straight away.
                    getQueryPreferences().setToken(user.getToken());
                    getQueryPreferences().setUserLogin(email);
                    getQueryPreferences().setUserPassword(password);
                    getQueryPreferences().setPlayerId(user.getPlayerId());
                    getQueryPreferences().setScoutUserId(String.valueOf(user.getScoutUserId()));
                    loadTags();
                }
            }
        });
    }

    private void loadTags() {
        subscribe(getServiceInstatscout().getTags(getQueryPreferences().getToken()), new Observer<Response<TagObject>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showError(R.string.error_empty_response);
            }

            @Override
            public void onNext(Response<TagObject> response) {
                // Unlike the sign-in step, the HTTP status is not checked; only a missing body or
                // tag list stops the chain.
                if (response.body() == null || response.body().getTags() == null) {
                    showError(R.string.error_empty_response);
                    return;
                }
                List<Tag> tags = response.body().getTags();
                for (int i = 0; i < tags.size(); i++) {
                    Tag tag = tags.get(i);
                    // Each tag first takes its index in the server list, so the third tag gets 2.
                    // A stored tag with the same id then replaces both the position and the
                    // choice.
                    tag.setPosition(i);
                    // A tag already stored keeps the scout's choice and order.
                    getDbService().getObjectByParamInt(Tag.class, "id", tag.getId())
                            .subscribe(stored -> {
                                if (stored != null) {
                                    tag.setChoosed(stored.isChoosed());
                                    tag.setPosition(stored.getPosition());
                                }
                            });
                }
                getDbService().setOrUpdateList(tags).subscribe();
                loadSellersId();
            }
        });
    }

    private void loadSellersId() {
        LinkedHashMap<String, RequestBody> map = new LinkedHashMap<>();
        // Plain text multipart fields; the email is the one stored at sign-in.
        map.put("api", RequestBody.create(MediaType.parse("text/plain"), "sync-by-instat"));
        map.put("key", RequestBody.create(MediaType.parse("text/plain"), "YOUR_API_KEY"));
        map.put("email", RequestBody.create(MediaType.parse("text/plain"), getQueryPreferences().getUserLogin()));
        subscribe(getServiceSellersInstatfootball().fetchSellersID(map), new Observer<Response<SellersIdResponse>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed request stops the chain, leaving the scout signed in but still on this
                // screen.
                e.printStackTrace();
                showError(R.string.error_empty_response);
            }

            @Override
            public void onNext(Response<SellersIdResponse> response) {
                // When no person comes back, the stored sellers id stays as it was, and the main
                // screen opens either way.
                if (response.body() != null && response.body().getPerson() != null)
                    getQueryPreferences().setSellersId(response.body().getPerson().getId());
                getViewState().showProgress(false);
                getViewState().openMainScreen();
            }
        });
    }

    /**
     * Hides the progress before the message, so the form can be used again.
     */
    private void showError(int idText) {
        getViewState().showProgress(false);
        getViewState().showSnackBar(idText);
    }
}
