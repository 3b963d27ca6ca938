/*
 * Supplies a ParticipantRowViewModel by resolving a DataManager and passing it to
 * ViewModelModule.INSTANCE. Because the module is reached statically, the constructor takes only
 * the DataManager provider.
 */
package cc.dranovik.app.di;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.meeting.meetinginvitation.ParticipantRowViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideParticipantRowViewModelFactory implements Factory<ParticipantRowViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public ViewModelModule_ProvideParticipantRowViewModelFactory(
      Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ParticipantRowViewModel get() {
    // The DataManager is resolved per call, so every row view model gets whatever instance that
    // provider returns at that time.
    return provideParticipantRowViewModel(dataManagerProvider.get());
  }

  public static ViewModelModule_ProvideParticipantRowViewModelFactory create(
      Provider<DataManager> dataManagerProvider) {
    return new ViewModelModule_ProvideParticipantRowViewModelFactory(dataManagerProvider);
  }

  public static ParticipantRowViewModel provideParticipantRowViewModel(DataManager dataManager) {
    // Direct callers with a DataManager can use this static path. A null view model from the
    // module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideParticipantRowViewModel(dataManager));
  }
}
