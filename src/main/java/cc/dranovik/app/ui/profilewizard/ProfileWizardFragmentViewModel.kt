/*
 * Runs the first wizard step as a two-state editor: editStep starts at COMPANY, Next moves it to
 * POSITION once a company is typed, and Back returns it. Both text fields start from the stored
 * user. Property callbacks turn their changes into refreshes of the bindable icons, the back
 * button and the Next label. Next on POSITION, with a position typed, sends both fields, stores
 * the returned user and shows the final step. Skip shows the final step at once with nothing
 * saved.
 */
package cc.dranovik.app.ui.profilewizard

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.ProfileUpdateWizard
import cc.dranovik.app.base.HideKeyboard
import cc.dranovik.app.base.command
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.viewmodels.BaseViewModel
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * First step of the profile wizard: the company, then the position. Next on the position saves
 * both and opens the final step; skip opens it without saving.
 */
class ProfileWizardFragmentViewModel @Inject constructor(val dataManager: DataManager) : BaseViewModel() {

    /**
     * The save in flight. It is disposed before a new save starts and when the view model is
     * destroyed.
     */
    private var updateProfileDisposable: Disposable? = null
    /**
     * Filled from the stored user, with a null value taken as empty.
     */
    val companyText = ObservableField<String>(dataManager.getStoredUser().current_company.orEmpty())
    val positionText = ObservableField<String>(dataManager.getStoredUser().current_position.orEmpty())
    /**
     * COMPANY is the start state. isStartState, and through it the back button and the Next label,
     * depend on this field.
     */
    val editStep = ObservableField(EditStep.COMPANY)

    /**
     * Both icons are resolved on first use. The disabled one is the same arrow drawable requested
     * with R.color.white_transparent_12.
     */
    private val nextIconEnabled: Drawable by lazy { dataManager.getDrawable(R.drawable.ic_keyboard_arrow_right_white_24px) }
    private val nextIconDisabled: Drawable by lazy {
        dataManager.getDrawable(R.drawable.ic_keyboard_arrow_right_white_24px, R.color.white_transparent_12)
    }

    init {
        // Changes to an ObservableField do not notify this view model's bindables on their own, so
        // each field forwards its change to the icon that depends on it.
        companyText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                notifyPropertyChanged(BR.companyFieldIcon)
            }
        })
        positionText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                notifyPropertyChanged(BR.positionFieldIcon)
            }
        })
        // A step change affects two bindables at once, the back button and the Next label.
        editStep.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                notifyPropertyChanged(BR.backButtonVisibility)
                notifyPropertyChanged(BR.nextButtonText)
            }
        })
    }

    val isStartState: Boolean
        get() = editStep.get() == EditStep.COMPANY

    /**
     * INVISIBLE keeps the button's space, so the layout stays the same in both steps.
     */
    @Bindable
    fun getBackButtonVisibility(): Int = if (isStartState) View.INVISIBLE else View.VISIBLE

    @Bindable
    fun getNextButtonText(): String =
        dataManager.getString(if (isStartState) R.string.alert_dialog_poitive_action_continue else R.string.SAVE)

    /**
     * A null or empty text gets the disabled arrow. For example, "" gives nextIconDisabled and "x"
     * gives nextIconEnabled.
     */
    @Bindable
    fun getCompanyFieldIcon(): Drawable = if (companyText.get().isNullOrEmpty()) nextIconDisabled else nextIconEnabled

    @Bindable
    fun getPositionFieldIcon(): Drawable = if (positionText.get().isNullOrEmpty()) nextIconDisabled else nextIconEnabled

    fun onClickBack() {
        editStep.set(EditStep.COMPANY)
    }

    fun onClickSkip() {
        navigator.command(HideKeyboard())
        navigator.command(ProfileWizardFragment.ShowFinalStepFragment())
    }

    fun onClickNext() {
        // When the current step's field is empty, Next only hides the keyboard and stays on that
        // step.
        if (isStartState) {
            if (!companyText.get().isNullOrEmpty()) {
                editStep.set(EditStep.POSITION)
            } else {
                navigator.command(HideKeyboard())
            }
            // The company step never saves; it only moves on to the position step.
            return
        }
        if (positionText.get().isNullOrEmpty()) {
            navigator.command(HideKeyboard())
            return
        }
        // Cancels an earlier save still in flight, so two results cannot both open the final step.
        safeDispose(updateProfileDisposable)
        navigator?.showProgress(dataManager.getString(R.string.processing))
        // Sends both fields, position first, as ProfileUpdateWizard's arguments. The company was
        // checked for emptiness when the step advanced.
        updateProfileDisposable = dataManager.updateDashboardProfileFields(
            ProfileUpdateWizard(positionText.get().orEmpty(), companyText.get().orEmpty())
        )
            .doOnError { throwable ->
                navigator?.hideProgress()
                // On failure the step stays open and shows the error text.
                navigator?.showError(throwable.localizedMessage)
            }
            .doOnNext { user ->
                dataManager.storeUser(user)
                // By this point the returned user has already replaced the stored one, before the
                // keyboard hides and the final step opens.
                navigator?.hideProgress()
                navigator.command(HideKeyboard())
                navigator.command(ProfileWizardFragment.ShowFinalStepFragment())
            }
            .subscribe({ }, { })
    }

    override fun onDestroy() {
        // Stops a pending save so its callbacks do not run after teardown.
        safeDispose(updateProfileDisposable)
        super.onDestroy()
    }
}
