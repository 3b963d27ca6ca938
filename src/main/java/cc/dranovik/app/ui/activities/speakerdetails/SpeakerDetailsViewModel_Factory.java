/*
 * Builds SpeakerDetailsViewModel instances from two providers, one for DataManager and one for
 * CollapseUserWithTagsToolbarViewModel. get asks both providers on every call, in that order, and
 * passes the results to newInstance, which calls the view model's constructor. The factory keeps
 * no instance of its own, so any reuse of values is up to the providers. create and the
 * constructor only store the providers.
 */
package cc.dranovik.app.ui.activities.speakerdetails;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.CollapseUserWithTagsToolbarViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeakerDetailsViewModel_Factory implements Factory<SpeakerDetailsViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CollapseUserWithTagsToolbarViewModel> collapseToolbarViewModelProvider;

  public SpeakerDetailsViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CollapseUserWithTagsToolbarViewModel> collapseToolbarViewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.collapseToolbarViewModelProvider = collapseToolbarViewModelProvider;
  }

  @Override
  public SpeakerDetailsViewModel get() {
    return newInstance(dataManagerProvider.get(), collapseToolbarViewModelProvider.get());
  }

  public static SpeakerDetailsViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<CollapseUserWithTagsToolbarViewModel> collapseToolbarViewModelProvider) {
    return new SpeakerDetailsViewModel_Factory(dataManagerProvider, collapseToolbarViewModelProvider);
  }

  public static SpeakerDetailsViewModel newInstance(DataManager dataManager,
      CollapseUserWithTagsToolbarViewModel collapseToolbarViewModel) {
    return new SpeakerDetailsViewModel(dataManager, collapseToolbarViewModel);
  }
}
