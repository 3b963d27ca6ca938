package cc.dranovik.app.ui.activities;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternalInJava"
})
public final class ExhibitorLocationGalleryFragment_MembersInjector implements MembersInjector<ExhibitorLocationGalleryFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ExhibitorLocationGalleryPinchPageViewModel> vmProvider;

  public ExhibitorLocationGalleryFragment_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<ExhibitorLocationGalleryPinchPageViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<ExhibitorLocationGalleryFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<ExhibitorLocationGalleryPinchPageViewModel> vmProvider) {
    return new ExhibitorLocationGalleryFragment_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(ExhibitorLocationGalleryFragment instance) {
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(ExhibitorLocationGalleryFragment instance,
      ExhibitorLocationGalleryPinchPageViewModel vm) {
    instance.vm = vm;
  }
}
