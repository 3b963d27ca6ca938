/*
 * Holds providers for a DataManager and a SpeakerDetailsViewModel and applies them to a
 * SpeakerDetailsActivity when injectMembers runs, fetching one value from each provider per call.
 * create and the constructor only store the providers, so nothing is resolved before injection.
 * The static view model setter writes the field directly and can be used on its own.
 */
package cc.dranovik.app.ui.activities.speakerdetails;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.DranovikActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the inherited DranovikActivity field as well as this activity's own view model field.
 */
public final class SpeakerDetailsActivity_MembersInjector implements MembersInjector<SpeakerDetailsActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SpeakerDetailsViewModel> speakerDetailsViewModelProvider;

  public SpeakerDetailsActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<SpeakerDetailsViewModel> speakerDetailsViewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.speakerDetailsViewModelProvider = speakerDetailsViewModelProvider;
  }

  public static MembersInjector<SpeakerDetailsActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SpeakerDetailsViewModel> speakerDetailsViewModelProvider) {
    return new SpeakerDetailsActivity_MembersInjector(dataManagerProvider, speakerDetailsViewModelProvider);
  }

  @Override
  public void injectMembers(SpeakerDetailsActivity instance) {
    // The superclass field is set first, through the DranovikActivity injector, so both classes
    // share one assignment path.
    DranovikActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    // This runs after the inherited field is assigned, so if the view model provider throws, the
    // DataManager field stays set.
    injectSpeakerDetailsViewModel(instance, speakerDetailsViewModelProvider.get());
  }

  public static void injectSpeakerDetailsViewModel(SpeakerDetailsActivity instance,
      SpeakerDetailsViewModel speakerDetailsViewModel) {
    instance.speakerDetailsViewModel = speakerDetailsViewModel;
  }
}
