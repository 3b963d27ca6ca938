/*
 * Fills a TimeZonePicker's injected fields from two providers. The DataManager goes in through the
 * shared DranovikActivity injector, and the TimeZonePickerViewModel goes into the activity's vm
 * field. Both providers are queried on every injectMembers call.
 */
package cc.dranovik.app.ui.exhibitors.requestmeeting;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.DranovikActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeZonePicker_MembersInjector implements MembersInjector<TimeZonePicker> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TimeZonePickerViewModel> vmProvider;

  public TimeZonePicker_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<TimeZonePickerViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<TimeZonePicker> create(Provider<DataManager> dataManagerProvider,
      Provider<TimeZonePickerViewModel> vmProvider) {
    return new TimeZonePicker_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(TimeZonePicker instance) {
    // The inherited DataManager is set before the picker's own vm field.
    DranovikActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  /**
   * Static setter, so vm can be assigned without an injector instance; it needs vm to be visible
   * within the package.
   */
  public static void injectVm(TimeZonePicker instance, TimeZonePickerViewModel vm) {
    instance.vm = vm;
  }
}
