/*
 * Fills the two injected fields of ExhibitorPhotoGalleryFragment. The data manager declared by
 * DranovikFragment is set through that class's static injector, and the vm field is declared on
 * the fragment. Every injectMembers call asks both providers for a value with get(), so the
 * providers decide whether instances are shared.
 */
package cc.dranovik.app.ui.exhibitors;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExhibitorPhotoGalleryFragment_MembersInjector implements MembersInjector<ExhibitorPhotoGalleryFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ExhibitorPhotoGalleryFragmentViewModel> vmProvider;

  public ExhibitorPhotoGalleryFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<ExhibitorPhotoGalleryFragmentViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<ExhibitorPhotoGalleryFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<ExhibitorPhotoGalleryFragmentViewModel> vmProvider) {
    return new ExhibitorPhotoGalleryFragment_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(ExhibitorPhotoGalleryFragment instance) {
    // The base-class data manager is set before vm.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  @InjectedFieldSignature("cc.dranovik.app.ui.exhibitors.ExhibitorPhotoGalleryFragment.vm")
  public static void injectVm(ExhibitorPhotoGalleryFragment instance,
      ExhibitorPhotoGalleryFragmentViewModel vm) {
    // This is a direct field assignment, so vm has to stay non-private on the fragment for this
    // class to compile.
    instance.vm = vm;
  }
}
