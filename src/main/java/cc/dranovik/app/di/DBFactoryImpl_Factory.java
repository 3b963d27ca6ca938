/*
 * Constructs a DBFactoryImpl from a long id. Both get and newInstance end in a plain constructor
 * call, so each call makes a new object.
 */
package cc.dranovik.app.di;

public final class DBFactoryImpl_Factory {
  public DBFactoryImpl_Factory() {
  }

  public DBFactoryImpl get(long id) {
    return newInstance(id);
  }

  public static DBFactoryImpl_Factory create() {
    return new DBFactoryImpl_Factory();
  }

  public static DBFactoryImpl newInstance(long id) {
    return new DBFactoryImpl(id);
  }
}
