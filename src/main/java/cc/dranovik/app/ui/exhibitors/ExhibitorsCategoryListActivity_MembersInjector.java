/*
 * Fills the injectable fields of an ExhibitorsCategoryListActivity from three providers held since
 * construction. injectMembers asks each provider for a value at call time and hands it to a static
 * setter. The data manager goes through the base activity's injector, while the view model and the
 * recycler-state delegate go through the two setters here. Those static setters can also be called
 * on their own to set a single field.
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
public final class ExhibitorsCategoryListActivity_MembersInjector implements MembersInjector<ExhibitorsCategoryListActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ExhibitorsCategoryListViewModel> vmProvider;

  private final Provider<SaveRecyclerViewStateDelegate> recyclerViewStateProvider;

  public ExhibitorsCategoryListActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<ExhibitorsCategoryListViewModel> vmProvider,
      Provider<SaveRecyclerViewStateDelegate> recyclerViewStateProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
    this.recyclerViewStateProvider = recyclerViewStateProvider;
  }

  public static MembersInjector<ExhibitorsCategoryListActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<ExhibitorsCategoryListViewModel> vmProvider,
      Provider<SaveRecyclerViewStateDelegate> recyclerViewStateProvider) {
    return new ExhibitorsCategoryListActivity_MembersInjector(dataManagerProvider, vmProvider, recyclerViewStateProvider);
  }

  @Override
  public void injectMembers(ExhibitorsCategoryListActivity instance) {
    // The data manager field belongs to the base activity, so its setter lives in that class's
    // injector. It is set first, then the fields declared on this class.
    DranovikActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
    injectRecyclerViewState(instance, recyclerViewStateProvider.get());
  }

  public static void injectVm(ExhibitorsCategoryListActivity instance,
      ExhibitorsCategoryListViewModel vm) {
    // Writes the field directly, so the field must be reachable from this package. Each call
    // overwrites the earlier value, and no null check is made.
    instance.vm = vm;
  }

  public static void injectRecyclerViewState(ExhibitorsCategoryListActivity instance,
      SaveRecyclerViewStateDelegate recyclerViewState) {
    instance.recyclerViewState = recyclerViewState;
  }
}
