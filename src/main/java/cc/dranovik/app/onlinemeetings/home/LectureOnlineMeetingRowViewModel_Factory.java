/*
 * Holds the DataManager provider for LectureOnlineMeetingRowViewModel and builds one row view
 * model per call from values known only when a row is made. It does not implement Dagger's Factory
 * because get() needs an event, a track item and two listeners as arguments; the assisted factory
 * Impl calls it.
 */
package cc.dranovik.app.onlinemeetings.home;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.backend.models.agenda.TrackItem;
import cc.dranovik.common.lists.ListAdapter;

import javax.inject.Provider;

public final class LectureOnlineMeetingRowViewModel_Factory {
  private final Provider<DataManager> dataManagerProvider;

  public LectureOnlineMeetingRowViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public LectureOnlineMeetingRowViewModel get(Event event, TrackItem item,
      ListAdapter.OnItemClickedListener<LectureOnlineMeetingRowViewModel> onItemClicked,
      ListAdapter.OnItemClickedListener<LectureOnlineMeetingRowViewModel> onJoinLiveNowClicked) {
    // DataManager is fetched on every get(), while the four row arguments pass through unchanged
    // and in the same order to the constructor.
    return newInstance(dataManagerProvider.get(), event, item, onItemClicked, onJoinLiveNowClicked);
  }

  public static LectureOnlineMeetingRowViewModel_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new LectureOnlineMeetingRowViewModel_Factory(dataManagerProvider);
  }

  public static LectureOnlineMeetingRowViewModel newInstance(DataManager dataManager, Event event,
      TrackItem item, ListAdapter.OnItemClickedListener<LectureOnlineMeetingRowViewModel> onItemClicked,
      ListAdapter.OnItemClickedListener<LectureOnlineMeetingRowViewModel> onJoinLiveNowClicked) {
    return new LectureOnlineMeetingRowViewModel(dataManager, event, item, onItemClicked, onJoinLiveNowClicked);
  }
}
