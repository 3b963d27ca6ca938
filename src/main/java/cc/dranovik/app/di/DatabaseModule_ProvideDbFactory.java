/*
 * Dagger factory for the DatabaseHelper binding: get() takes a context and a DBFactory from their
 * providers and delegates to DatabaseModule.provideDb.
 */
package cc.dranovik.app.di;

import android.content.Context;

import cc.dranovik.app.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDbFactory implements Factory<DatabaseHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<DBFactoryImpl.DBFactory> dbFactoryProvider;

  public DatabaseModule_ProvideDbFactory(Provider<Context> contextProvider,
      Provider<DBFactoryImpl.DBFactory> dbFactoryProvider) {
    this.contextProvider = contextProvider;
    this.dbFactoryProvider = dbFactoryProvider;
  }

  @Override
  public DatabaseHelper get() {
    // Both providers are asked on every call, so each get() runs provideDb again.
    return provideDb(contextProvider.get(), dbFactoryProvider.get());
  }

  public static DatabaseModule_ProvideDbFactory create(Provider<Context> contextProvider,
      Provider<DBFactoryImpl.DBFactory> dbFactoryProvider) {
    return new DatabaseModule_ProvideDbFactory(contextProvider, dbFactoryProvider);
  }

  public static DatabaseHelper provideDb(Context context, DBFactoryImpl.DBFactory dbFactory) {
    // A null from provideDb becomes an exception here, because a @Provides method may not return
    // null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDb(context, dbFactory));
  }
}
