/*
 * On an Rx error, toasts the message getErrorMessage builds for the throwable and hides progress
 * if a navigator is set.
 */
package cc.dranovik.app.ui.fragments

import cc.dranovik.common.exceptions.getErrorMessage

import io.reactivex.rxjava3.functions.Consumer

internal class LeaveCommunityErrorConsumer(
    private val viewModel: EventHomeFragmentViewModel
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        viewModel.dataManager.showToast(getErrorMessage(throwable, viewModel.dataManager))
        viewModel.navigator?.hideProgress()
    }
}
