/*
 * Implements AssistedFactoryLectureOnlineMeetingRowViewModel by forwarding every create call to a
 * LectureOnlineMeetingRowViewModel_Factory. Callers pass the per-row values (event, track item and
 * two click listeners) and the delegate adds the DataManager from its provider. The static create
 * wraps one Impl in an InstanceFactory, so the returned provider hands out that same object each
 * time.
 */
package cc.dranovik.app.onlinemeetings.home;

import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.backend.models.agenda.TrackItem;
import cc.dranovik.common.lists.ListAdapter;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LectureOnlineMeetingRowViewModel_AssistedFactoryLectureOnlineMeetingRowViewModel_Impl implements LectureOnlineMeetingRowViewModel.AssistedFactoryLectureOnlineMeetingRowViewModel {
  private final LectureOnlineMeetingRowViewModel_Factory delegateFactory;

  /**
   * Package-private, so outside code reaches it only through the static create.
   */
  LectureOnlineMeetingRowViewModel_AssistedFactoryLectureOnlineMeetingRowViewModel_Impl(
      LectureOnlineMeetingRowViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LectureOnlineMeetingRowViewModel create(Event event, TrackItem item,
      ListAdapter.OnItemClickedListener<LectureOnlineMeetingRowViewModel> onItemClicked,
      ListAdapter.OnItemClickedListener<LectureOnlineMeetingRowViewModel> onJoinLiveNowClicked) {
    return delegateFactory.get(event, item, onItemClicked, onJoinLiveNowClicked);
  }

  public static Provider<LectureOnlineMeetingRowViewModel.AssistedFactoryLectureOnlineMeetingRowViewModel> create(
      LectureOnlineMeetingRowViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LectureOnlineMeetingRowViewModel_AssistedFactoryLectureOnlineMeetingRowViewModel_Impl(delegateFactory));
  }
}
