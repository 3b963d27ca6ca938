/*
 * Shows a summary of the stored user after the wizard: a header, the user's name, and the position
 * and company, each with its own visibility. Photo editing is delegated to EditUserPhotoHelper.
 * The helper's image observable starts with the user's photo, and every change to it rebinds
 * editIcon. Navigator attach and detach, permission results and activity results are all passed
 * through to the helper. The Done button finishes through the navigator.
 */
package cc.dranovik.app.ui.profilewizard

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable

import androidx.databinding.Bindable
import androidx.databinding.Observable

import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.backend.models.isDefaultPhoto
import cc.dranovik.app.ui.activities.editprofile.EditUserPhotoHelper
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.utils.mapToVisibility
import cc.dranovik.common.viewmodels.BaseViewModel

import javax.inject.Inject

class ProfileWizardFinalStepFragmentViewModel @Inject constructor(
    val dataManager: DataManager,
    val editUserPhotoHelper: EditUserPhotoHelper
) : BaseViewModel() {
    /**
     * The user is read once, when the view model is built. Later changes to the stored user do not
     * appear here.
     */
    val user: User = dataManager.getStoredUser()

    init {
        editUserPhotoHelper.image.set(user.photo)
        // Without this callback, editIcon would keep the icon for the first photo even after the
        // helper changed the image.
        editUserPhotoHelper.image.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                this@ProfileWizardFinalStepFragmentViewModel.notifyPropertyChanged(BR.editIcon)
            }
        })
    }

    override fun attachNavigator(navigator: Navigator?) {
        super.attachNavigator(navigator)
        editUserPhotoHelper.attachNavigation(navigator)
        // The permission helper is set up only after the navigator has been attached.
        editUserPhotoHelper.initRequestPermissionHelper()
    }

    override fun detachNavigator() {
        // Detaching happens in the reverse order of attaching: first the helper, then the base
        // class.
        editUserPhotoHelper.detachNavigator()
        super.detachNavigator()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray, activity: Activity
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults, activity)
        editUserPhotoHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, activity)
    }

    override fun onActivityResult(navigator: Navigator, requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(navigator, requestCode, resultCode, data)
        editUserPhotoHelper.onActivityResult(navigator, requestCode, resultCode, data)
    }

    /**
     * For example, position "Engineer" with a null company gives thank_you. Only when both values
     * are non-empty does the header become you_are_all_set.
     */
    fun getHeaderText() = if (positionOrCompanyIsNotSet()) {
        dataManager.getString(R.string.thank_you)
    } else {
        dataManager.getString(R.string.you_are_all_set)
    }

    private fun positionOrCompanyIsNotSet(): Boolean {
        if (user.current_position.isNullOrEmpty()) return true
        if (user.current_company.isNullOrEmpty()) return true
        return false
    }

    fun getUserName(): String = user.displayName

    fun userPosition(): String = user.current_position ?: ""
    /**
     * Each row's visibility comes from whether its value is non-empty; the Boolean is turned into
     * a visibility through mapToVisibility.
     */
    fun userPositionVisibility() = user.current_position.isNullOrEmpty().not().mapToVisibility()
    fun userCompany(): String = user.current_company ?: ""
    fun userCompanyVisibility() = user.current_company.isNullOrEmpty().not().mapToVisibility()

    /**
     * The info view uses the same test as the header, so it appears only when both position and
     * company are set.
     */
    fun getInfoViewVisibility() = positionOrCompanyIsNotSet().not().mapToVisibility()

    @get:Bindable
    val editIcon: Drawable
        get() {
            // Only a non-null default photo gets the accent-tinted add icon. A null photo or a
            // custom photo gets the edit icon.
            val photo: String? = editUserPhotoHelper.image.get()
            return if (photo != null && photo.isDefaultPhoto()) {
                dataManager.getDrawable(R.drawable.ic_add_white_24dp, R.color.accent)
            } else {
                dataManager.getDrawable(R.drawable.ic_baseline_edit_24px_accent)
            }
        }

    fun onDoneButtonClick() {
        getNavigator()?.finish()
    }
}
