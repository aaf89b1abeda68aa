/*
 * Owns the dependency graph: init builds the app component from an AppModule on the stored
 * context, has it fill the builders map, and starts an empty component cache. getActivityComponent
 * then builds the component for a presenter class on its first request and returns the cached one
 * afterwards. Both getters depend on init having run; before that, appComponent, builders and
 * components are all null.
 */
package scout.instat.clicker.app;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import scout.instat.clicker.app.dagger.AppComponent;
import scout.instat.clicker.app.dagger.AppModule;
import scout.instat.clicker.app.dagger.DaggerAppComponent;
import scout.instat.clicker.base.dagger.ActivityComponent;
import scout.instat.clicker.base.dagger.ActivityComponentBuilder;

/**
 * Builds the app component and hands out the components of the presenters, one per class.
 */
public class ComponentsHolder {

    private final Context context;

    /**
     * Filled by injectComponentsHolder inside init; package-private so the member injector in this
     * package can assign it directly.
     */
    @Inject
    Map<Class<?>, Provider<ActivityComponentBuilder>> builders;

    private Map<Class<?>, ActivityComponent> components;
    private AppComponent appComponent;

    public ComponentsHolder(Context context) {
        this.context = context;
    }

    void init() {
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(context)).build();
        appComponent.injectComponentsHolder(this);
        components = new HashMap<>();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Lookup example: the first call with LoginPresenter.class finds no cached entry, builds a
     * component from the map's builder and stores it, and later calls return that same object. A
     * class with no entry in builders makes builders.get return null, and the call throws
     * NullPointerException.
     */
    public ActivityComponent getActivityComponent(Class<?> cls) {
        ActivityComponent component = components.get(cls);
        if (component == null) {
            ActivityComponentBuilder builder = builders.get(cls).get();
            component = builder.build();
            components.put(cls, component);
        }
        return component;
    }
}
