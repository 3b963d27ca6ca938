/*
 * Connects an AttendeesListFragment to the dependency graph by holding providers for its
 * DataManager and its view model. Construction only stores the providers, and values are fetched
 * when injectMembers runs.
 */
package cc.dranovik.app.ui.fragments.attendees;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's DataManager through the DranovikFragment injector, then its vm field. Both
 * values are read on each injectMembers call.
 */
public final class AttendeesListFragment_MembersInjector implements MembersInjector<AttendeesListFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AttendeesListFragmentViewModel> vmProvider;

  public AttendeesListFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<AttendeesListFragmentViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<AttendeesListFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<AttendeesListFragmentViewModel> vmProvider) {
    return new AttendeesListFragment_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(AttendeesListFragment instance) {
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  /**
   * Static, so a caller can set vm without an injector instance. The value is written as given
   * into a field this package must be able to see.
   */
  public static void injectVm(AttendeesListFragment instance, AttendeesListFragmentViewModel vm) {
    instance.vm = vm;
  }
}
