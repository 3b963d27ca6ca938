/*
 * Supplies CreateMeetingPlaceDelegate objects, each built by passing one DataManager from the
 * stored provider to the delegate's constructor.
 */
package cc.dranovik.app.ui.meeting.createinvitation;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateMeetingPlaceDelegate_Factory implements Factory<CreateMeetingPlaceDelegate> {
  private final Provider<DataManager> dataManagerProvider;

  public CreateMeetingPlaceDelegate_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CreateMeetingPlaceDelegate get() {
    // The provider is queried on every get(), not once at construction.
    return newInstance(dataManagerProvider.get());
  }

  public static CreateMeetingPlaceDelegate_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new CreateMeetingPlaceDelegate_Factory(dataManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold a DataManager.
   */
  public static CreateMeetingPlaceDelegate newInstance(DataManager dataManager) {
    return new CreateMeetingPlaceDelegate(dataManager);
  }
}
