/*
 * Sets the two injectable fields of ExhibitorsDetailsActivity from providers kept since
 * construction. injectMembers gets one value from each provider at call time. The data manager is
 * written through the base activity's injector, and the view model through injectVm here. The
 * activity's createViewModel later hands that view model to the screen.
 */
package cc.dranovik.app.ui.exhibitors;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.DranovikActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExhibitorsDetailsActivity_MembersInjector implements MembersInjector<ExhibitorsDetailsActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ExhibitorsDetailsViewModel> vmProvider;

  public ExhibitorsDetailsActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<ExhibitorsDetailsViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<ExhibitorsDetailsActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<ExhibitorsDetailsViewModel> vmProvider) {
    return new ExhibitorsDetailsActivity_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(ExhibitorsDetailsActivity instance) {
    // The base-class field is set first, the same order the category-list injector uses.
    DranovikActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(ExhibitorsDetailsActivity instance, ExhibitorsDetailsViewModel vm) {
    // Plain field write, so a second call replaces the earlier view model.
    instance.vm = vm;
  }
}
