/*
 * Builds HuaweiSmartLockImp objects, which take no arguments. create returns one shared factory
 * held in a lazily loaded holder class, while get and newInstance make a new object on every call.
 */
package cc.dranovik.app.smartlock;

import dagger.internal.Factory;

public final class HuaweiSmartLockImp_Factory implements Factory<HuaweiSmartLockImp> {
  @Override
  public HuaweiSmartLockImp get() {
    return newInstance();
  }

  public static HuaweiSmartLockImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HuaweiSmartLockImp newInstance() {
    return new HuaweiSmartLockImp();
  }

  private static final class InstanceHolder {
    private static final HuaweiSmartLockImp_Factory INSTANCE = new HuaweiSmartLockImp_Factory();
  }
}
