/*
 * Error consumer that logs a throwable's message with Timber only when it is an ApiError, silently
 * dropping others.
 */
package cc.dranovik.app.ui.activities.lecturedetails

import cc.dranovik.common.exceptions.ApiError

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

private object AttachNavigatorErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        if (throwable is ApiError) Timber.e(throwable.message)
    }
}
