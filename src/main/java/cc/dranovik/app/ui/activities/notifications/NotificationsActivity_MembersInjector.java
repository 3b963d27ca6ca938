/*
 * Fills the notifications activity's injected fields from two providers. injectMembers first sets
 * the data manager through the base activity's injector, then sets the view model field. Each
 * value is fetched from its provider at the moment of injection.
 */
package cc.dranovik.app.ui.activities.notifications;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.DranovikActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsActivity_MembersInjector implements MembersInjector<NotificationsActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NotificationsViewModel> viewModelProvider;

  public NotificationsActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<NotificationsViewModel> viewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<NotificationsActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<NotificationsViewModel> viewModelProvider) {
    return new NotificationsActivity_MembersInjector(dataManagerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(NotificationsActivity instance) {
    // The base class field is filled first, before the subclass's own field.
    DranovikActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(NotificationsActivity instance,
      NotificationsViewModel viewModel) {
    // Writes the field directly, which is why viewModel must stay accessible rather than private.
    instance.viewModel = viewModel;
  }
}
