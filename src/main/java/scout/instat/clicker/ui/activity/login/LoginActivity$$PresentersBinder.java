/*
 * Lets the Moxy library create the sign-in presenter and put it into the activity.
 * getPresenterFields gives one field binder: providePresenter makes a new LoginPresenter, and bind
 * stores it in the activity's presenter field.
 */
package scout.instat.clicker.ui.activity.login;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Tells the MVP library how to create the presenter and put it into the activity's field.
 */
public class LoginActivity$$PresentersBinder extends moxy.PresenterBinder<LoginActivity> {
    public class PresenterBinder extends PresenterField<LoginActivity> {
        public PresenterBinder() {
            super("presenter", null, LoginPresenter.class);
        }

        @Override
        public void bind(LoginActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter only ever makes a LoginPresenter.
            target.presenter = (LoginPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LoginActivity target) {
            return new LoginPresenter();
        }
    }

    @Override
    public List<PresenterField<? super LoginActivity>> getPresenterFields() {
        List<PresenterField<? super LoginActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }
}
