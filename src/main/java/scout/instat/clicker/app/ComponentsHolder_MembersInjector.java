/*
 * Assigns the builders map to a ComponentsHolder: injectMembers pulls the map from its provider
 * and hands it to the static injectBuilders, which writes the package-private field with a plain
 * assignment, replacing any earlier value.
 */
package scout.instat.clicker.app;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import scout.instat.clicker.base.dagger.ActivityComponentBuilder;

/**
 * Field injector for ComponentsHolder; the field is package-private, so this class stays in the
 * same package.
 */
public final class ComponentsHolder_MembersInjector implements MembersInjector<ComponentsHolder> {
  private final Provider<Map<Class<?>, Provider<ActivityComponentBuilder>>> buildersProvider;

  public ComponentsHolder_MembersInjector(Provider<Map<Class<?>, Provider<ActivityComponentBuilder>>> buildersProvider) {
    this.buildersProvider = buildersProvider;
  }

  public static MembersInjector<ComponentsHolder> create(Provider<Map<Class<?>, Provider<ActivityComponentBuilder>>> buildersProvider) {
    return new ComponentsHolder_MembersInjector(buildersProvider);
  }

  @Override
  public void injectMembers(ComponentsHolder instance) {
    // The provider is asked on every call, so each injection receives whatever map the provider
    // returns at that moment.
    injectBuilders(instance, buildersProvider.get());
  }

  public static void injectBuilders(ComponentsHolder instance, Map<Class<?>, Provider<ActivityComponentBuilder>> builders) {
    instance.builders = builders;
  }
}
