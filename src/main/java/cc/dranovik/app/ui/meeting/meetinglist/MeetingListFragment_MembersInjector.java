/*
 * Sets the injected fields of a MeetingListFragment in two steps: the base-class field first, then
 * its own pager adapter field. injectMembers() pulls a fresh value from each provider per call,
 * and the static setter lets subclass injectors reuse the same assignment.
 */
package cc.dranovik.app.ui.meeting.meetinglist;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MeetingListFragment's injected fields. The data manager field belongs to the
 * DranovikFragment base and is set through that class's injector.
 */
public final class MeetingListFragment_MembersInjector implements MembersInjector<MeetingListFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MeetingListPagerAdapter> meetingListPagerAdapterProvider;

  public MeetingListFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<MeetingListPagerAdapter> meetingListPagerAdapterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.meetingListPagerAdapterProvider = meetingListPagerAdapterProvider;
  }

  public static MembersInjector<MeetingListFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<MeetingListPagerAdapter> meetingListPagerAdapterProvider) {
    return new MeetingListFragment_MembersInjector(dataManagerProvider, meetingListPagerAdapterProvider);
  }

  @Override
  public void injectMembers(MeetingListFragment instance) {
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    // The UserMeetingListFragment injector calls this same static setter, also after the data
    // manager, so both follow this sequence.
    injectMeetingListPagerAdapter(instance, meetingListPagerAdapterProvider.get());
  }

  public static void injectMeetingListPagerAdapter(MeetingListFragment instance,
      MeetingListPagerAdapter meetingListPagerAdapter) {
    // This is a plain field write, so meetingListPagerAdapter has to be visible to this package,
    // and any earlier value is overwritten.
    instance.meetingListPagerAdapter = meetingListPagerAdapter;
  }
}
