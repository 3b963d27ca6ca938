/*
 * Builds a ReportOrBlockUserViewModel from two providers, one for a DataManager and one for the
 * IUserDetails it concerns. get() takes one value from each and passes both to newInstance(),
 * which calls the constructor.
 */
package cc.dranovik.app.ui.activities.blockedusers;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.attendedetails.IUserDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportOrBlockUserViewModel_Factory implements Factory<ReportOrBlockUserViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<IUserDetails> userProvider;

  public ReportOrBlockUserViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<IUserDetails> userProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.userProvider = userProvider;
  }

  @Override
  public ReportOrBlockUserViewModel get() {
    // The DataManager is fetched before the user, and each get() returns a new view model built
    // from fresh provider calls.
    return newInstance(dataManagerProvider.get(), userProvider.get());
  }

  public static ReportOrBlockUserViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<IUserDetails> userProvider) {
    return new ReportOrBlockUserViewModel_Factory(dataManagerProvider, userProvider);
  }

  public static ReportOrBlockUserViewModel newInstance(DataManager dataManager, IUserDetails user) {
    return new ReportOrBlockUserViewModel(dataManager, user);
  }
}
