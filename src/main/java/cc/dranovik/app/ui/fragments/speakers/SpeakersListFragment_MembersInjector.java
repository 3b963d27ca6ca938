/*
 * Sets a SpeakersListFragment's three injected fields from stored providers. injectMembers
 * requests the values in a fixed order: DataManager, then delegate, then view model. The
 * DataManager goes through DranovikFragment_MembersInjector, and the other two go through the
 * static setters here.
 */
package cc.dranovik.app.ui.fragments.speakers;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.exhibitors.SaveRecyclerViewStateDelegate;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeakersListFragment_MembersInjector implements MembersInjector<SpeakersListFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SaveRecyclerViewStateDelegate> delegateProvider;

  private final Provider<SpeakersListFragmentViewModel> vmProvider;

  /**
   * Only stores the providers; nothing is requested until injectMembers runs.
   */
  public SpeakersListFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<SaveRecyclerViewStateDelegate> delegateProvider,
      Provider<SpeakersListFragmentViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.delegateProvider = delegateProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<SpeakersListFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SaveRecyclerViewStateDelegate> delegateProvider,
      Provider<SpeakersListFragmentViewModel> vmProvider) {
    return new SpeakersListFragment_MembersInjector(dataManagerProvider, delegateProvider, vmProvider);
  }

  @Override
  public void injectMembers(SpeakersListFragment instance) {
    // The shared base-fragment setter assigns DataManager, so it is not assigned directly here.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectDelegate(instance, delegateProvider.get());
    injectVm(instance, vmProvider.get());
  }

  /**
   * The static setters let a caller assign one field without building the injector. They write the
   * fragment's package-visible fields directly.
   */
  public static void injectDelegate(SpeakersListFragment instance,
      SaveRecyclerViewStateDelegate delegate) {
    instance.delegate = delegate;
  }

  public static void injectVm(SpeakersListFragment instance, SpeakersListFragmentViewModel vm) {
    instance.vm = vm;
  }
}
