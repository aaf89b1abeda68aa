/*
 * Dagger subcomponent that injects the sign-in presenter, made through the shared activity
 * component builder type.
 */
package scout.instat.clicker.ui.activity.login.dagger;

import dagger.Subcomponent;

import scout.instat.clicker.base.dagger.ActivityComponent;
import scout.instat.clicker.base.dagger.ActivityComponentBuilder;
import scout.instat.clicker.ui.activity.login.LoginPresenter;

@Subcomponent
public interface LoginComponent extends ActivityComponent<LoginPresenter> {

    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder<LoginComponent> {
    }
}
