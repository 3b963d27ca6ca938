/*
 * Creates MeetingListPagerAdapter objects from a FragmentManager provider and a data manager
 * provider. get() asks both providers on every call and passes the results to newInstance(), which
 * calls the adapter constructor, while create() just stores the providers.
 */
package cc.dranovik.app.ui.meeting.meetinglist;

import androidx.fragment.app.FragmentManager;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingListPagerAdapter_Factory implements Factory<MeetingListPagerAdapter> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public MeetingListPagerAdapter_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MeetingListPagerAdapter get() {
    // The fragment manager is fetched first; if that provider fails, the call stops before the
    // data manager is requested.
    return newInstance(fragmentManagerProvider.get(), dataManagerProvider.get());
  }

  public static MeetingListPagerAdapter_Factory create(
      Provider<FragmentManager> fragmentManagerProvider, Provider<DataManager> dataManagerProvider) {
    return new MeetingListPagerAdapter_Factory(fragmentManagerProvider, dataManagerProvider);
  }

  public static MeetingListPagerAdapter newInstance(FragmentManager fragmentManager,
      DataManager dataManager) {
    return new MeetingListPagerAdapter(fragmentManager, dataManager);
  }
}
