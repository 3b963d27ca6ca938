/*
 * Null-tolerant Disposable helpers plus a delayed main-thread action, with @JvmName top-level
 * wrappers for Java callers.
 */
package cc.dranovik.common.utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import java.util.concurrent.TimeUnit

/**
 * Disposes only a non-null Disposable that is not yet disposed; null or disposed input does
 * nothing.
 */
fun Disposable?.safeDispose() { if (isActive && this != null) dispose() }

val Disposable?.isActive get() = this != null && !isDisposed

val Disposable?.isNotActive get() = this == null || isDisposed

/**
 * Nothing runs until subscribed; then the timer fires on the main thread after milliSec and the
 * action runs.
 */
fun Action.doWithDelayOnUi(milliSec: Long): Completable =
        Completable.timer(milliSec, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .doOnComplete(this)

@JvmName("safeDisposeOf")
fun safeDispose(disposable: Disposable?) = disposable.safeDispose()

@JvmName("doWithDelayOnUiOf")
fun doWithDelayOnUi(action: Action, milliSec: Long): Completable = action.doWithDelayOnUi(milliSec)
