package cc.dranovik.app.ui.activities;

import cc.dranovik.app.DataManager;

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
public final class DranovikActivity_MembersInjector implements MembersInjector<DranovikActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public DranovikActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<DranovikActivity> create(Provider<DataManager> dataManagerProvider) {
    return new DranovikActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(DranovikActivity instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(DranovikActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
