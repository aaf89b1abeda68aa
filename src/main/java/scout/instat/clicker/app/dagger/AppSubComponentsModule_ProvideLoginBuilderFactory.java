/*
 * Dagger factory for the LoginPresenter entry of the builders map: get obtains a
 * LoginComponent.Builder from its provider and passes it through the module, which returns it
 * unchanged, so the map entry yields a builder whenever its provider is asked.
 */
package scout.instat.clicker.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import scout.instat.clicker.base.dagger.ActivityComponentBuilder;
import scout.instat.clicker.ui.activity.login.dagger.LoginComponent;

/**
 * Creates the LoginPresenter entry of the builders map.
 */
public final class AppSubComponentsModule_ProvideLoginBuilderFactory implements Factory<ActivityComponentBuilder> {
  private final AppSubComponentsModule module;

  private final Provider<LoginComponent.Builder> builderProvider;

  public AppSubComponentsModule_ProvideLoginBuilderFactory(AppSubComponentsModule module, Provider<LoginComponent.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public ActivityComponentBuilder get() {
    // ComponentsHolder calls get through the map's Provider only when it first builds a component
    // for LoginPresenter, and keeps that component after that.
    return provideLoginBuilder(module, builderProvider.get());
  }

  public static AppSubComponentsModule_ProvideLoginBuilderFactory create(AppSubComponentsModule module, Provider<LoginComponent.Builder> builderProvider) {
    return new AppSubComponentsModule_ProvideLoginBuilderFactory(module, builderProvider);
  }

  public static ActivityComponentBuilder provideLoginBuilder(AppSubComponentsModule instance, LoginComponent.Builder builder) {
    return Preconditions.checkNotNull(instance.provideLoginBuilder(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
