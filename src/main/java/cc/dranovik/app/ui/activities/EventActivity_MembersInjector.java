package cc.dranovik.app.ui.activities;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.viewmodels.EventActivityViewModel;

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
public final class EventActivity_MembersInjector implements MembersInjector<EventActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<EventActivityViewModel> vmProvider;

  public EventActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<EventActivityViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<EventActivity> create(Provider<DataManager> dataManagerProvider,
      Provider<EventActivityViewModel> vmProvider) {
    return new EventActivity_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(EventActivity instance) {
    DranovikActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(EventActivity instance, EventActivityViewModel vm) {
    instance.vm = vm;
  }
}
