/*
 * Implements DBFactoryImpl.DBFactory by forwarding create(eventId) to a DBFactoryImpl_Factory.
 * Callers pass the event id at runtime, while construction stays in that factory.
 */
package cc.dranovik.app.di;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DBFactoryImpl_DBFactory_Impl implements DBFactoryImpl.DBFactory {
  private final DBFactoryImpl_Factory delegateFactory;

  DBFactoryImpl_DBFactory_Impl(DBFactoryImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DBFactoryImpl create(long eventId) {
    return delegateFactory.get(eventId);
  }

  public static Provider<DBFactoryImpl.DBFactory> create(DBFactoryImpl_Factory delegateFactory) {
    // InstanceFactory wraps this single object, so every get() on the returned Provider yields the
    // same DBFactory.
    return InstanceFactory.create(new DBFactoryImpl_DBFactory_Impl(delegateFactory));
  }
}
