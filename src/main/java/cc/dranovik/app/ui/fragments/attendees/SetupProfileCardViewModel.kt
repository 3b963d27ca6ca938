/*
 * Drives a two-step card that asks first for the user's current company, then for the current
 * position. The fields are filled from the stored user at creation and again on every storedUserRx
 * emission once a navigator is attached. Typing in either field triggers a notification for its
 * icon property, which switches between an enabled arrow and a dimmed one. onClickNext checks the
 * current step, moves from company to position, and saves only when a value differs from the
 * user's. On success it stores the returned user and hides the progress and keyboard; on failure
 * it shows the error.
 */
package cc.dranovik.app.ui.fragments.attendees

import android.graphics.drawable.Drawable
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.ProfileUpdateWizard
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.base.HideKeyboard
import cc.dranovik.app.base.command
import cc.dranovik.app.ui.profilewizard.EditStep
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.viewmodels.BaseViewModel
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class SetupProfileCardViewModel @Inject constructor(val dataManager: DataManager) : BaseViewModel() {

    /**
     * Kept so that a new save or onDestroy can dispose an update still in flight.
     */
    private var updateProfileDisposable: Disposable? = null
    var user: User? = null
    val companyText = ObservableField<String>()
    val positionText = ObservableField<String>()
    val editStep = ObservableField<EditStep>()

    /**
     * Lazy, so the drawables are fetched only when the binding first asks for an icon.
     */
    private val nextIconEnabled: Drawable by lazy { dataManager.getDrawable(R.drawable.ic_keyboard_arrow_right_white_24px) }
    /**
     * The same arrow drawn with white_transparent_12, used while the field is empty.
     */
    private val nextIconDisabled: Drawable by lazy { dataManager.getDrawable(R.drawable.ic_keyboard_arrow_right_white_24px, R.color.white_transparent_12) }

    /**
     * setState runs before the callbacks are added, so filling the fields the first time sends no
     * icon notifications.
     */
    init {
        setState(dataManager.getStoredUser())
        companyText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                notifyPropertyChanged(BR.companyFieldIcon)
            }
        })
        positionText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                notifyPropertyChanged(BR.positionFieldIcon)
            }
        })
    }

    private fun setState(user: User) {
        this.user = user
        setUserField()
        // Starts at COMPANY only when the company is empty; a user who has a company but no
        // position goes straight to POSITION.
        editStep.set(if (companyText.get().isNullOrEmpty()) EditStep.COMPANY else EditStep.POSITION)
    }

    override fun attachNavigator(navigator: Navigator?) {
        super.attachNavigator(navigator)
        // Each emission overwrites both fields and the step, replacing any text typed but not yet
        // saved.
        subscribeEvent(dataManager.storedUserRx
                .doOnError { e -> Timber.d(e) }
                .doOnNext { this.setState(it) })
    }

    private fun setUserField() {
        companyText.set(user?.current_company)
        positionText.set(user?.current_position)
    }

    fun onClickNext() {
        goToNextStepOnDone()
    }

    private fun goToNextStepOnDone() {
        // An empty field on the current step just hides the keyboard and keeps the user on that
        // step.
        if (editStep.get() == EditStep.COMPANY && companyText.get().isNullOrEmpty()) {
            navigator?.let {
                it.command(HideKeyboard())
            }
            return
        }

        if (editStep.get() == EditStep.POSITION && positionText.get().isNullOrEmpty()) {
            navigator?.let {
                it.command(HideKeyboard())
            }
            return
        }

        // A filled company with an empty position moves to POSITION without saving; if the
        // position is already filled, the flow goes on to save from the company step.
        if (editStep.get() == EditStep.COMPANY && positionText.get().isNullOrEmpty()) {
            editStep.set(EditStep.POSITION)
            return
        }
        // Nulls compare equal, so a null user with both fields null also counts as unchanged.
        if (user?.current_company == companyText.get() &&
                user?.current_position == positionText.get()) {
            // no need to update
        } else {
            // Disposes the previous request so that only the latest save's result is handled.
            safeDispose(updateProfileDisposable)
            navigator?.let {
                it.showProgress(dataManager.getString(R.string.processing))
            }
            updateProfileDisposable = dataManager.updateDashboardProfileFields(
                    ProfileUpdateWizard(currentPosition = positionText.get() ?: "", currentCompany = companyText.get() ?: ""))
                    .doOnError { throwable ->
                        navigator?.hideProgress()
                        navigator?.showError(throwable.localizedMessage)
                    }.doOnNext {
                        dataManager.storeUser(it)
                        navigator?.hideProgress()
                        navigator?.let {
                            it.command(HideKeyboard())
                        }
                    }.subscribe({ }, { e -> Timber.d(e) })
        }
    }

  @Bindable
    fun getCompanyFieldIcon(): Drawable = if (companyText.get().isNullOrEmpty()) nextIconDisabled else nextIconEnabled

  @Bindable
    fun getPositionFieldIcon(): Drawable = if (positionText.get().isNullOrEmpty()) nextIconDisabled else nextIconEnabled

    override fun onDestroy() {
        // Cancels a pending update before base teardown so its callbacks cannot reach the
        // navigator afterwards.
        safeDispose(updateProfileDisposable)
        super.onDestroy()
    }

}
