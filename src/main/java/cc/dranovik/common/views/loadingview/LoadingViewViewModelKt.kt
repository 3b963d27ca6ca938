/*
 * Adds Throwable-based showError overloads that turn an exception into a message via
 * getErrorMessage and label the action with the retry string. One overload takes both strings from
 * Injection.provideResource(), and the other takes them from the given StringsResource.
 */
@file:JvmName("LoadingViewViewModelKt")

package cc.dranovik.common.views.loadingview

import android.view.View

import cc.dranovik.common.R
import cc.dranovik.common.architecture.Injection
import cc.dranovik.common.architecture.StringsResource
import cc.dranovik.common.exceptions.getErrorMessage

/** Показать ошибку */
fun LoadingAction.showError(it: Throwable,
                            action: View.OnClickListener) {
    this.showError(getErrorMessage(it, Injection.provideResource()),
                   Injection.provideResource().getString(R.string.retry),
                   action)
}

/** Показать ошибку */
fun LoadingAction.showError(dataManager: StringsResource,
                            throwable: Throwable,
                            action: View.OnClickListener) {
    this.showError(getErrorMessage(throwable, dataManager),
                   dataManager.getString(R.string.retry),
                   action)
}
