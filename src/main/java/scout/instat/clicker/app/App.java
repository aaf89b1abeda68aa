/*
 * Starts the app once per process: stores this instance in a static field, initializes Realm, then
 * builds the dependency graph through ComponentsHolder.
 */
package scout.instat.clicker.app;

import android.app.Application;

import io.realm.Realm;

/**
 * The application: opens the local database and holds the dagger components.
 */
public class App extends Application {

    private static App app;

    private ComponentsHolder componentsHolder;

    public static App getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getApp returns this instance to code reached from the rest of onCreate;
        // before onCreate runs, getApp returns null.
        app = this;
        Realm.init(this);
        componentsHolder = new ComponentsHolder(this);
        componentsHolder.init();
    }

    public ComponentsHolder getComponentsHolder() {
        return componentsHolder;
    }
}
