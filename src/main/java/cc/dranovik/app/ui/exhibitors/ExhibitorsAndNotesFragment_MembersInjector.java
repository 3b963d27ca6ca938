/*
 * Dagger members injector that fills the injectable fields of an ExhibitorsAndNotesFragment from
 * four providers. injectMembers first sets the data manager declared on the DranovikFragment base.
 * It then sets the screen model, the notes model and the fragment's own data manager field. The
 * static inject methods assign the fields directly, so those fields must stay non-private.
 */
package cc.dranovik.app.ui.exhibitors;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata()
@DaggerGenerated()
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExhibitorsAndNotesFragment_MembersInjector implements MembersInjector<ExhibitorsAndNotesFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ExhibitorsAndNotesViewModel> vmProvider;

  private final Provider<ExhibitorsNotesViewModel> notesViewModelProvider;

  // Kept separate from dataManagerProvider because the fragment declares its own dataManager field
  // alongside the one on its base class.
  private final Provider<DataManager> ownDataManagerProvider;

  public ExhibitorsAndNotesFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<ExhibitorsAndNotesViewModel> vmProvider,
      Provider<ExhibitorsNotesViewModel> notesViewModelProvider,
      Provider<DataManager> ownDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
    this.notesViewModelProvider = notesViewModelProvider;
    this.ownDataManagerProvider = ownDataManagerProvider;
  }

  public static MembersInjector<ExhibitorsAndNotesFragment> create(
      Provider<DataManager> dataManagerProvider, Provider<ExhibitorsAndNotesViewModel> vmProvider,
      Provider<ExhibitorsNotesViewModel> notesViewModelProvider,
      Provider<DataManager> ownDataManagerProvider) {
    return new ExhibitorsAndNotesFragment_MembersInjector(dataManagerProvider, vmProvider, notesViewModelProvider, ownDataManagerProvider);
  }

  @Override
  public void injectMembers(ExhibitorsAndNotesFragment instance) {
    // The base-class field is set first, then the subclass's own fields. Each provider is asked
    // once per injection; whether that yields a new or a shared instance depends on the provider's
    // scope.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
    injectNotesViewModel(instance, notesViewModelProvider.get());
    injectDataManager(instance, ownDataManagerProvider.get());
  }

  // The annotation records which field this method writes.
  @InjectedFieldSignature("cc.dranovik.app.ui.exhibitors.ExhibitorsAndNotesFragment.vm")
  public static void injectVm(ExhibitorsAndNotesFragment instance,
      ExhibitorsAndNotesViewModel vm) {
    instance.vm = vm;
  }

  @InjectedFieldSignature("cc.dranovik.app.ui.exhibitors.ExhibitorsAndNotesFragment.notesViewModel")
  public static void injectNotesViewModel(ExhibitorsAndNotesFragment instance,
      ExhibitorsNotesViewModel notesViewModel) {
    instance.notesViewModel = notesViewModel;
  }

  @InjectedFieldSignature("cc.dranovik.app.ui.exhibitors.ExhibitorsAndNotesFragment.dataManager")
  public static void injectDataManager(ExhibitorsAndNotesFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
