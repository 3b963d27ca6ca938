/*
 * Small extensions: null-tolerant disposal of an Rx Disposable, and mapping a Boolean to View
 * visibility.
 */
package cc.dranovik.app

import android.view.View
import io.reactivex.rxjava3.disposables.Disposable

fun Disposable?.unsubscribe() {
    this?.let {
        if (!it.isDisposed) {
            it.dispose()
        }
    }
}

fun Boolean.toVisibleOrGone(): Int {
    return if (this) View.VISIBLE else View.GONE
}
