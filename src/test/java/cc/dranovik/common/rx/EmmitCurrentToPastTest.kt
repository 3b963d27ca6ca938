/*
 * Feeds lists through the operator on a TestScheduler, so virtual time rather than the clock
 * decides when a list is sent again. Each list holds one range that ends a minute after the
 * wall-clock time at which it was created.
 */
package cc.dranovik.common.rx

import cc.dranovik.common.comparators.RangeItem
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.Test
import java.util.Date
import java.util.concurrent.TimeUnit

/** The online meeting lists' operator that sends a list again once its latest end date passes. */
class EmmitCurrentToPastTest {

    private class Range(override val endDate: Date) : RangeItem {
        override val startDate = Date(0)
        override val id = 1L
    }

    @Test
    fun onlyTheLatestListIsSentAgainAndNothingAfterACancel() {
        val scheduler = TestScheduler()
        val lists = PublishProcessor.create<List<Range>>()
        val subscriber = lists.lift(EmmitCurrentToPast<Range>(scheduler)).test()
        val older = listOf(Range(Date(System.currentTimeMillis() + 60_000)))
        val newer = listOf(Range(Date(System.currentTimeMillis() + 60_000)))

        // Two lists are sent before two virtual minutes pass, and the test expects only the newer
        // one to be sent a second time.
        lists.onNext(older)
        lists.onNext(newer)
        scheduler.advanceTimeBy(2, TimeUnit.MINUTES)
        subscriber.assertValues(older, newer, newer)

        // After cancel, advancing time must not re-send the older list, so the count stays at
        // four.
        lists.onNext(older)
        subscriber.cancel()
        scheduler.advanceTimeBy(2, TimeUnit.MINUTES)
        subscriber.assertValueCount(4)
    }
}
