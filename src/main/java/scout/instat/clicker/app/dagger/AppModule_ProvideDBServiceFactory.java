/*
 * Dagger factory for DBService: get asks the module, which constructs a new DBService, and the
 * null check keeps the non-@Nullable contract.
 */
package scout.instat.clicker.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import scout.instat.clicker.db.DBService;


/**
 * Creates the provideDBService binding of AppModule.
 */
public final class AppModule_ProvideDBServiceFactory implements Factory<DBService> {
  private final AppModule module;

  public AppModule_ProvideDBServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DBService get() {
    // Every call reaches the module's constructor call, so calling get twice yields two distinct
    // DBService objects.
    return provideDBService(module);
  }

  public static AppModule_ProvideDBServiceFactory create(AppModule module) {
    return new AppModule_ProvideDBServiceFactory(module);
  }

  public static DBService provideDBService(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDBService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
