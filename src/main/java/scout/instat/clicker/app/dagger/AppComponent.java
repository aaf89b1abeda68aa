/*
 * Root dependency graph, built from AppModule and AppSubComponentsModule in singleton scope: it
 * injects the components holder and UtilityWrapper, and exposes the two network flags, the query
 * preferences and the service language to code outside the graph.
 */
package scout.instat.clicker.app.dagger;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Component;

import scout.instat.clicker.app.ComponentsHolder;
import scout.instat.clicker.base.dagger.UtilityWrapper;
import scout.instat.clicker.preferences.QueryPreferences;

@Singleton
@Component(modules = {AppModule.class, AppSubComponentsModule.class})
public interface AppComponent {

    void injectComponentsHolder(ComponentsHolder componentsHolder);

    void injectUtilityWrapper(UtilityWrapper utilityWrapper);

    @Named("isOnline")
    boolean isOnline();

    @Named("isEnabledWiFi")
    boolean isEnabledWiFi();

    QueryPreferences getQueryPreferences();

    @Named("language")
    String getLanguageForService();
}
