/*
 * Default dialog view model that passes button clicks to an optional listener and closes the
 * dialog through the attached system interactor.
 */
package cc.dranovik.common.architecture

import cc.dranovik.common.viewmodels.BaseViewModel

open class BaseDialogViewModel : BaseViewModel(), DialogViewModel {

    override var onClickListener: OnClickListener? = null

    override fun dismiss() {
        // With no interactor attached, for example outside onStart to onStop, dismiss does
        // nothing.
        val systemInteractor = systemInteractor ?: return
        systemInteractor.finish()
    }

    override fun onNegativeClick() {
        onClickListener?.onNegativeClickListener()
        // A negative click notifies the listener first and then closes the dialog; a positive
        // click does not close it.
        dismiss()
    }

    override fun onNeutralClick() {

    }

    override fun onPositiveClick() {
        onClickListener?.onPositiveClickListener()
    }

    @Deprecated("User interactor instead")
    override fun attachNavigator(navigator: Navigator?) {
        super.attachNavigator(navigator)
    }

    @Deprecated("User interactor instead")
    override fun detachNavigator() {
        super.detachNavigator()
    }
}
