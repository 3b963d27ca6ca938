/*
 * Dagger members injector for ExhibitorsCategoriesFragment. injectMembers sets the base-class data
 * manager first, then the recycler state delegate and the categories model, and each value is
 * taken from its provider once per call. The static inject methods write the fields directly, so
 * those fields must stay non-private.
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
public final class ExhibitorsCategoriesFragment_MembersInjector implements MembersInjector<ExhibitorsCategoriesFragment> {
  // Feeds the dataManager field declared on the DranovikFragment base, not a field on this
  // fragment.
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SaveRecyclerViewStateDelegate> delegateProvider;

  private final Provider<ExhibitorsCategoriesViewModel> vmProvider;

  public ExhibitorsCategoriesFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<SaveRecyclerViewStateDelegate> delegateProvider,
      Provider<ExhibitorsCategoriesViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.delegateProvider = delegateProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<ExhibitorsCategoriesFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SaveRecyclerViewStateDelegate> delegateProvider,
      Provider<ExhibitorsCategoriesViewModel> vmProvider) {
    return new ExhibitorsCategoriesFragment_MembersInjector(dataManagerProvider, delegateProvider, vmProvider);
  }

  @Override
  public void injectMembers(ExhibitorsCategoriesFragment instance) {
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    // The base-class field is filled before this fragment's own fields.
    injectDelegate(instance, delegateProvider.get());
    injectVm(instance, vmProvider.get());
  }

  // Names the field this method assigns.
  @InjectedFieldSignature("cc.dranovik.app.ui.exhibitors.ExhibitorsCategoriesFragment.delegate")
  public static void injectDelegate(ExhibitorsCategoriesFragment instance,
      SaveRecyclerViewStateDelegate delegate) {
    instance.delegate = delegate;
  }

  @InjectedFieldSignature("cc.dranovik.app.ui.exhibitors.ExhibitorsCategoriesFragment.vm")
  public static void injectVm(ExhibitorsCategoriesFragment instance,
      ExhibitorsCategoriesViewModel vm) {
    instance.vm = vm;
  }
}
