/*
 * Supplies a TimeManager from TimeModule.provideTimeManager. That method takes no arguments, so
 * the factory holds only the module and has no providers to resolve.
 */
package cc.dranovik.app.di;

import cc.dranovik.app.TimeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeModule_ProvideTimeManagerFactory implements Factory<TimeManager> {
  private final TimeModule module;

  public TimeModule_ProvideTimeManagerFactory(TimeModule module) {
    this.module = module;
  }

  @Override
  public TimeManager get() {
    return provideTimeManager(module);
  }

  public static TimeModule_ProvideTimeManagerFactory create(TimeModule module) {
    return new TimeModule_ProvideTimeManagerFactory(module);
  }

  public static TimeManager provideTimeManager(TimeModule instance) {
    // Each call goes to the module again, so any reuse of one TimeManager depends on the module or
    // on scoping outside this class.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeManager());
  }
}
