/*
 * Registers the component builder of each presenter in a class-keyed map; the subcomponents list
 * lets Dagger supply a LoginComponent.Builder, which is returned unchanged under the
 * LoginPresenter key for ComponentsHolder to look up.
 */
package scout.instat.clicker.app.dagger;

import dagger.Module;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scout.instat.clicker.base.dagger.ActivityComponentBuilder;
import scout.instat.clicker.ui.activity.login.LoginPresenter;
import scout.instat.clicker.ui.activity.login.dagger.LoginComponent;

/**
 * Maps each presenter class to the builder of its component.
 */
@Module(subcomponents = {LoginComponent.class})
public class AppSubComponentsModule {

    @dagger.Provides
    @IntoMap
    @ClassKey(LoginPresenter.class)
    ActivityComponentBuilder provideLoginBuilder(LoginComponent.Builder builder) {
        return builder;
    }
}
