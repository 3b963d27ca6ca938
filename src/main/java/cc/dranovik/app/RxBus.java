/*
 * Process-wide event bus with two lazily created channels. The publish channel reaches only
 * subscribers present at post time, and the replay channel also delivers events up to two days old
 * to late subscribers. Subscribers get Flowables with unbounded buffering, optionally filtered by
 * event id, and reset starts a fresh replay channel.
 */
package cc.dranovik.app;

import cc.dranovik.common.base.BusEvent;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.ReplaySubject;

import java.util.concurrent.TimeUnit;

public enum RxBus {
  INSTANCE;

  private PublishSubject<BusEvent> busSubject;
  private ReplaySubject<BusEvent> busReplaySubject;


  private ReplaySubject<BusEvent> createReplayPost() {
    // Replays events younger than two days, aged by the trampoline scheduler's clock.
    return ReplaySubject.createWithTime(2, TimeUnit.DAYS, Schedulers.trampoline());
  }

  public void post(BusEvent e) {
    getBusSubject().onNext(e);
  }

  public Flowable<BusEvent> flowable() {
    return getBusSubject().toFlowable(BackpressureStrategy.BUFFER);
  }

  public Flowable<BusEvent> filteredFlowable(final BusEvent.Event event) {
    return getBusSubject()
      .toFlowable(BackpressureStrategy.BUFFER)
      .filter(e -> event.equals(e.id));
  }

  public void postReplay(BusEvent e) {
    getBusReplaySubject().onNext(e);
  }

  public Flowable<BusEvent> observableReply() {
    return getBusReplaySubject().toFlowable(BackpressureStrategy.BUFFER);
  }

  public Flowable<BusEvent> filteredFlowableReplay(final BusEvent.Event event) {
    return getBusReplaySubject()
            .toFlowable(BackpressureStrategy.BUFFER)
            .filter(e -> event.equals(e.id));
  }

  /**
   * Existing replay subscribers remain attached to the old subject and see no later posts, and new
   * subscribers start with no history.
   */
  public void reset() {
    busReplaySubject = createReplayPost();
  }

  public PublishSubject<BusEvent> getBusSubject() {
    if (busSubject == null) busSubject = PublishSubject.create();
    return busSubject;
  }

  public ReplaySubject<BusEvent> getBusReplaySubject() {
    if (busReplaySubject == null)
      busReplaySubject = createReplayPost();

    return busReplaySubject;
  }
}
