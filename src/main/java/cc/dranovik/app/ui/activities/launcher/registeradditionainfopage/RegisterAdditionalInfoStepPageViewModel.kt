/*
 * Backs the optional position-and-company step of registration. The done action, from the button
 * or the keyboard's Done key, hides the keyboard, checks that at least one field has text and
 * sends both to the server. When the server returns a user, that user is stored and the launcher
 * view model is asked to load Facebook friends. Skip and back call that same method straight away,
 * using the stored user.
 */
package cc.dranovik.app.ui.activities.launcher.registeradditionainfopage

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ObservableField
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.ProfileUpdateWizard
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivityViewModel
import cc.dranovik.common.viewmodels.BaseViewModel
import javax.inject.Inject

class RegisterAdditionalInfoStepPageViewModel @Inject constructor(
    private val dataManager: DataManager,
    private val launcherActivityViewModel: LauncherActivityViewModel
) : BaseViewModel() {

    val positionText = ObservableField<String>("")
    val companyText = ObservableField<String>("")

    /**
     * Only IME_ACTION_DONE is consumed, returning true; any other action id returns false so the
     * editor keeps its default handling.
     */
    val onDoneActionListener = TextView.OnEditorActionListener { _, i, _ ->
        when (i) {
            EditorInfo.IME_ACTION_DONE -> {
                onDoneClick()
                return@OnEditorActionListener true
            }
        }
        return@OnEditorActionListener false
    }

    override fun getScreenTitle(): String {
        return dataManager.getString(R.string.one_last_step_to_go)
    }

    fun onDoneClick() {
        systemInteractor?.hideKeyboard()
        if (validateAdditionalData()) {
            sendAdditionalDataToServer()
        }
    }

    fun onSkipClick() {
        launcherActivityViewModel.getFacebookFriends(dataManager.storedUser.hasFacebook())
    }

    // Valid when at least one of the fields is filled in
    private fun validateAdditionalData(): Boolean {
        // For example, position "  " and company "" gives false, while company "x" alone gives
        // true.
        return !(positionText.get().isNullOrBlank() && companyText.get().isNullOrBlank())
    }

    private fun sendAdditionalDataToServer() {
        // A null field is sent as an empty string.
        val position = positionText.get() ?: ""
        val company = companyText.get() ?: ""

        subscribeEvent(
                dataManager.updateDashboardProfileFields(ProfileUpdateWizard(position, company))
                        .doOnError {
                            systemInteractor.hideProgress()
                            systemInteractor?.showError(it.localizedMessage)
                        }
                        .doOnNext { user ->
                            dataManager.storeUser(user)
                            systemInteractor?.hideProgress()

                            // The Facebook flag comes from the user the server just returned, not
                            // the earlier stored copy.
                            launcherActivityViewModel.getFacebookFriends(user.hasFacebook())
                        }
        )
    }

    /**
     * Back always counts as handled and behaves like a skip.
     */
    override fun onBackPressed() = true.also { onSkipClick() }
}
