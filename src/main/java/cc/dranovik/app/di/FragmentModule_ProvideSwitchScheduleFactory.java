/*
 * Supplies a SwitchMySchedule that FragmentModule.provideSwitchSchedule builds from the
 * DataManager. get() pulls the DataManager each time and routes through the static method, which
 * callers already holding a DataManager can use directly. A null from the module ends in
 * NullPointerException.
 */
package cc.dranovik.app.di;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.altagenda.SwitchMySchedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see FragmentModule#provideSwitchSchedule(DataManager)
 */
public final class FragmentModule_ProvideSwitchScheduleFactory implements Factory<SwitchMySchedule> {
  private final Provider<DataManager> dataManagerProvider;

  public FragmentModule_ProvideSwitchScheduleFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SwitchMySchedule get() {
    return provideSwitchSchedule(dataManagerProvider.get());
  }

  public static FragmentModule_ProvideSwitchScheduleFactory create(
      Provider<DataManager> dataManagerProvider) {
    return new FragmentModule_ProvideSwitchScheduleFactory(dataManagerProvider);
  }

  public static SwitchMySchedule provideSwitchSchedule(DataManager dataManager) {
    return Preconditions.checkNotNullFromProvides(FragmentModule.INSTANCE.provideSwitchSchedule(dataManager));
  }
}
