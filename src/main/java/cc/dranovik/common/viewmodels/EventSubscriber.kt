/*
 * Accepts Rx Completable, Flowable or Single sources, or an existing Disposable, so that one owner
 * can track their subscriptions.
 */
package cc.dranovik.common.viewmodels

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

interface EventSubscriber {

    fun subscribeEvent(completable: Completable)
    fun subscribeEvent(observable: Flowable<*>)
    fun subscribeEvent(single: Single<*>)
    /**
     * Takes a subscription that has already started, not a source.
     */
    fun subscribeEvent(completable: Disposable)
}
