/*
 * Subscribes Rx sources with no callbacks and collects each resulting Disposable in one
 * CompositeDisposable, so they can be released together. initSubscription must run first. Until
 * then compositeSubscription is null, and the safe call skips every subscribeEvent, so the source
 * is never subscribed.
 */
package cc.dranovik.common.viewmodels

import cc.dranovik.common.utils.Utils

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class EventSubscriberImp : EventSubscriber {
    private var compositeSubscription: CompositeDisposable? = null

    /**
     * Releases the earlier set through dispose() before it replaces that set.
     */
    fun initSubscription() {
        dispose()
        compositeSubscription = CompositeDisposable()
    }

    override fun subscribeEvent(observable: Flowable<*>) {
        compositeSubscription?.add(observable.subscribe())
    }

    override fun subscribeEvent(completable: Completable) {
        compositeSubscription?.add(completable.subscribe())
    }

    override fun subscribeEvent(single: Single<*>) {
        compositeSubscription?.add(single.subscribe())
    }

    override fun subscribeEvent(completable: Disposable) {
        compositeSubscription?.add(completable)
    }

    fun dispose() {
        Utils.dispose(compositeSubscription)
    }
}
