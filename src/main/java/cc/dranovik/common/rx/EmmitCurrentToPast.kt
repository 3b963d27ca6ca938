package cc.dranovik.common.rx

import cc.dranovik.common.comparators.RangeItem
import cc.dranovik.common.utils.isInFuture
import io.reactivex.rxjava3.core.FlowableOperator
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * Emmit the list when its date reach the latest item in the list.
 */
@Suppress("UNCHECKED_CAST")
class EmmitCurrentToPast<T : RangeItem>(val scheduler: Scheduler = Schedulers.computation()) :
    FlowableOperator<List<T>, List<T>> {

    override fun apply(subscriber: Subscriber<in List<T>>): Subscriber<in List<T>> {

        return object : Subscriber<List<T>> {

            var emitted = false
            // Re-emits the latest list only: a newer list or a cancel disposes it.
            var worker: Scheduler.Worker? = null

            override fun onSubscribe(s: Subscription?) {
                subscriber.onSubscribe(object : Subscription {
                    override fun request(n: Long) = s!!.request(n)
                    override fun cancel() {
                        worker?.dispose()
                        s!!.cancel()
                    }
                })
            }

            /**
             * Each list is forwarded at once. It is sent again when the latest end date that
             * isInFuture relative to now passes, so subscribers can re-evaluate it.
             */
            override fun onNext(t: List<T>?) {
                val date = Date()
                t?.let { list ->
                    var latestItem = list.filter { pastItem -> isInFuture(pastItem.endDate, date) }
                        .maxByOrNull { item -> item.endDate }
                    val value = latestItem?.endDate?.time

                    worker?.dispose()
                    if (value != null) {
                        // At 10:00, items ending at 10:05 and 10:30 schedule one re-emission, 30
                        // minutes later. It runs on the scheduler's worker thread, one emission at
                        // a time with the upstream's.
                        worker = scheduler.createWorker()
                        worker?.schedule({
                            synchronized(this) { subscriber.onNext(t) }
                        }, value - System.currentTimeMillis(), TimeUnit.MILLISECONDS)
                    }
                }

                synchronized(this) { subscriber.onNext(t) }
            }

            override fun onError(t: Throwable?) {
                subscriber.onError(t)
            }

            override fun onComplete() {
                subscriber.onComplete()
            }
        }
    }
}
