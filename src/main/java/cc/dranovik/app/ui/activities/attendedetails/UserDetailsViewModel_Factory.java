/*
 * Builds UserDetailsViewModel instances. get() takes one value from each of the four providers and
 * passes them to newInstance, which calls the constructor. The order is collapse toolbar view
 * model, report-or-block view model, DataManager and friendship delegate. create only wraps the
 * providers, and newInstance can be called directly when the four values are already at hand.
 */
package cc.dranovik.app.ui.activities.attendedetails;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.CollapseToolbarViewModel;
import cc.dranovik.app.ui.activities.blockedusers.ReportOrBlockUserViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserDetailsViewModel_Factory implements Factory<UserDetailsViewModel> {
  // The fields hold providers rather than values, so each get() asks every provider again and the
  // provider decides whether an instance is shared.
  private final Provider<CollapseToolbarViewModel> collapseToolbarViewModelProvider;

  private final Provider<ReportOrBlockUserViewModel> reportOrBlockProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UserFriendshipDelegateImp> userFriendshipDelegateProvider;

  public UserDetailsViewModel_Factory(
      Provider<CollapseToolbarViewModel> collapseToolbarViewModelProvider,
      Provider<ReportOrBlockUserViewModel> reportOrBlockProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<UserFriendshipDelegateImp> userFriendshipDelegateProvider) {
    this.collapseToolbarViewModelProvider = collapseToolbarViewModelProvider;
    this.reportOrBlockProvider = reportOrBlockProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.userFriendshipDelegateProvider = userFriendshipDelegateProvider;
  }

  @Override
  public UserDetailsViewModel get() {
    // The argument order must match newInstance and the constructor; a change in the constructor's
    // parameters needs the same change here.
    return newInstance(collapseToolbarViewModelProvider.get(), reportOrBlockProvider.get(), dataManagerProvider.get(), userFriendshipDelegateProvider.get());
  }

  public static UserDetailsViewModel_Factory create(
      Provider<CollapseToolbarViewModel> collapseToolbarViewModelProvider,
      Provider<ReportOrBlockUserViewModel> reportOrBlockProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<UserFriendshipDelegateImp> userFriendshipDelegateProvider) {
    return new UserDetailsViewModel_Factory(collapseToolbarViewModelProvider, reportOrBlockProvider, dataManagerProvider, userFriendshipDelegateProvider);
  }

  // Uses no providers: the caller supplies all four dependencies, and each call builds a new view
  // model.
  public static UserDetailsViewModel newInstance(CollapseToolbarViewModel collapseToolbarViewModel,
      ReportOrBlockUserViewModel reportOrBlock, DataManager dataManager,
      UserFriendshipDelegateImp userFriendshipDelegate) {
    return new UserDetailsViewModel(collapseToolbarViewModel, reportOrBlock, dataManager, userFriendshipDelegate);
  }
}
