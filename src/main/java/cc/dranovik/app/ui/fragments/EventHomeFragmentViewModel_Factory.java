/*
 * Builds EventHomeFragmentViewModel instances from eleven providers, one per constructor argument.
 * The providers are stored once, either through the constructor or through the static create
 * method. Each get call then pulls one value from every provider and hands them to newInstance,
 * which passes them to the view model's constructor in the same positional order. Whether two get
 * calls share a dependency depends on how each provider is scoped, and this class does not decide
 * that.
 */
package cc.dranovik.app.ui.fragments;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.onlinemeetings.home.AttendeeDescriptionViewModel;
import cc.dranovik.app.onlinemeetings.home.OnlineMeetingsEventHomeViewModel;
import cc.dranovik.app.ui.dialogs.JointEventDialogViewModel;
import cc.dranovik.app.ui.views.custom_map.CustomMapViewModel;
import cc.dranovik.app.viewmodels.MyTagsViewModel;
import cc.dranovik.app.viewmodels.SocialStreamItemsHomeViewModel;
import cc.dranovik.common.architecture.StringsResource;
import cc.dranovik.common.utils.DateTimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds nothing but its final providers, so one factory can serve any number of get calls.
 */
public final class EventHomeFragmentViewModel_Factory implements Factory<EventHomeFragmentViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<OnlineMeetingsEventHomeViewModel> onlineMeetingsEventHomeViewModelProvider;

  private final Provider<EventStatusViewModel> eventStatusViewModelProvider;

  private final Provider<MyTagsViewModel> myTagsViewModelProvider;

  private final Provider<CustomMapViewModel> customMapViewModelProvider;

  private final Provider<SocialStreamItemsHomeViewModel> socialStreamItemsHomeViewModelProvider;

  /**
   * Supplies a MainEventRowViewModelNoLabel, which newInstance receives as its
   * mainEventRowViewModel argument.
   */
  private final Provider<MainEventRowViewModelNoLabel> mainEventRowViewModelProvider;

  private final Provider<JointEventDialogViewModel> jointEventDialogViewModelProvider;

  private final Provider<AttendeeDescriptionViewModel> attendeeDescriptionViewModelProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<StringsResource> stringResourceProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public EventHomeFragmentViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<OnlineMeetingsEventHomeViewModel> onlineMeetingsEventHomeViewModelProvider,
      Provider<EventStatusViewModel> eventStatusViewModelProvider,
      Provider<MyTagsViewModel> myTagsViewModelProvider,
      Provider<CustomMapViewModel> customMapViewModelProvider,
      Provider<SocialStreamItemsHomeViewModel> socialStreamItemsHomeViewModelProvider,
      Provider<MainEventRowViewModelNoLabel> mainEventRowViewModelProvider,
      Provider<JointEventDialogViewModel> jointEventDialogViewModelProvider,
      Provider<AttendeeDescriptionViewModel> attendeeDescriptionViewModelProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<StringsResource> stringResourceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.onlineMeetingsEventHomeViewModelProvider = onlineMeetingsEventHomeViewModelProvider;
    this.eventStatusViewModelProvider = eventStatusViewModelProvider;
    this.myTagsViewModelProvider = myTagsViewModelProvider;
    this.customMapViewModelProvider = customMapViewModelProvider;
    this.socialStreamItemsHomeViewModelProvider = socialStreamItemsHomeViewModelProvider;
    this.mainEventRowViewModelProvider = mainEventRowViewModelProvider;
    this.jointEventDialogViewModelProvider = jointEventDialogViewModelProvider;
    this.attendeeDescriptionViewModelProvider = attendeeDescriptionViewModelProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.stringResourceProvider = stringResourceProvider;
  }

  @Override
  public EventHomeFragmentViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in declaration
    // order, and if one throws, the later ones are never called and no view model is built. Each
    // call yields a new view model object, so two get calls invoke dataManagerProvider.get twice
    // and produce two view models.
    return newInstance(dataManagerProvider.get(), onlineMeetingsEventHomeViewModelProvider.get(), eventStatusViewModelProvider.get(), myTagsViewModelProvider.get(), customMapViewModelProvider.get(), socialStreamItemsHomeViewModelProvider.get(), mainEventRowViewModelProvider.get(), jointEventDialogViewModelProvider.get(), attendeeDescriptionViewModelProvider.get(), dateTimeFormatterProvider.get(), stringResourceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eleven providers in the same order.
   */
  public static EventHomeFragmentViewModel_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<OnlineMeetingsEventHomeViewModel> onlineMeetingsEventHomeViewModelProvider,
      Provider<EventStatusViewModel> eventStatusViewModelProvider,
      Provider<MyTagsViewModel> myTagsViewModelProvider,
      Provider<CustomMapViewModel> customMapViewModelProvider,
      Provider<SocialStreamItemsHomeViewModel> socialStreamItemsHomeViewModelProvider,
      Provider<MainEventRowViewModelNoLabel> mainEventRowViewModelProvider,
      Provider<JointEventDialogViewModel> jointEventDialogViewModelProvider,
      Provider<AttendeeDescriptionViewModel> attendeeDescriptionViewModelProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<StringsResource> stringResourceProvider) {
    return new EventHomeFragmentViewModel_Factory(dataManagerProvider, onlineMeetingsEventHomeViewModelProvider, eventStatusViewModelProvider, myTagsViewModelProvider, customMapViewModelProvider, socialStreamItemsHomeViewModelProvider, mainEventRowViewModelProvider, jointEventDialogViewModelProvider, attendeeDescriptionViewModelProvider, dateTimeFormatterProvider, stringResourceProvider);
  }

  /**
   * Takes already-resolved values, so a caller holding concrete dependencies can build the view
   * model without any providers. The argument order mirrors the view model constructor.
   */
  public static EventHomeFragmentViewModel newInstance(DataManager dataManager,
      OnlineMeetingsEventHomeViewModel onlineMeetingsEventHomeViewModel,
      EventStatusViewModel eventStatusViewModel, MyTagsViewModel myTagsViewModel,
      CustomMapViewModel customMapViewModel,
      SocialStreamItemsHomeViewModel socialStreamItemsHomeViewModel,
      MainEventRowViewModelNoLabel mainEventRowViewModel,
      JointEventDialogViewModel jointEventDialogViewModel,
      AttendeeDescriptionViewModel attendeeDescriptionViewModel,
      DateTimeFormatter dateTimeFormatter, StringsResource stringResource) {
    return new EventHomeFragmentViewModel(dataManager, onlineMeetingsEventHomeViewModel, eventStatusViewModel, myTagsViewModel, customMapViewModel, socialStreamItemsHomeViewModel, mainEventRowViewModel, jointEventDialogViewModel, attendeeDescriptionViewModel, dateTimeFormatter, stringResource);
  }
}
