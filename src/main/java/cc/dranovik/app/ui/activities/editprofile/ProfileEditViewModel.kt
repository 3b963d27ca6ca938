/*
 * Backs a data-bound profile editing screen. It holds the user being edited, copies that user's
 * fields into observable form fields and spinner models, and decides whether unsaved changes exist
 * by comparing the two field by field. Every form field and spinner value has a callback that
 * re-notifies the save button visibility and the container padding, so those bindable getters
 * recompute from the current user and form. The user comes from setData, getExtra,
 * restoreInstanceState, loadData or the stored-user stream subscribed in attachNavigator, and
 * detachNavigator disposes that subscription. Saving validates both names, sends a ProfileUpdate,
 * stores the result and finishes with the updated user, while the phone and social links are
 * edited in separate dialogs.
 */
package cc.dranovik.app.ui.activities.editprofile

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.Toast

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableField

import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.ProfileSettingsPhone
import cc.dranovik.app.backend.models.ProfileUpdate
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.base.ShowDialogWithEditText
import cc.dranovik.app.base.ShowPhoneInputDialog
import cc.dranovik.app.base.command
import cc.dranovik.app.toVisibleOrGone
import cc.dranovik.app.ui.exhibitors.ClearFocusAction
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.architecture.OnClickListener
import cc.dranovik.common.dialog.phoneinput.PhoneInputDialogViewModel
import cc.dranovik.common.exceptions.ApiError
import cc.dranovik.common.utils.SpinnerItem
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.viewmodels.BaseViewModel
import cc.dranovik.common.viewmodels.views.MaterialSpinnerViewModel

import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

import timber.log.Timber

/**
 * Dependencies are injected. The three spinner adapters are only handed to the spinner view models
 * below. editUserPhotoHelper is public and receives the navigator, permission, activity-result and
 * instance-state calls that this class forwards.
 */
class ProfileEditViewModel @Inject constructor(
    private val dataManager: DataManager,
    val editUserPhotoHelper: EditUserPhotoHelper,
    genderSpinnerAdapter: GenderAdapter,
    yearOfBirthAdapter: YearOfBirthAdapter,
    countryAdapter: CountryAdapter
) : BaseViewModel() {

    companion object {
        /**
         * Minimum length passed to Utils.isEmptyOrShorterThan for the first and last name, both in
         * the save check and when choosing the error messages.
         */
        private const val MINIMUM_CHARS_ALLOWED = 2
        /**
         * Bundle keys used by saveInstanceState and restoreInstanceState. Kanji is kept under its
         * own key rather than inside ProfileEditModel.
         */
        private const val MODEL_BUNDLE_KEY = "cc.dranovik.app.ui.activities.editprofile.MODEL_BUNDLE_KEY"
        private const val KANJI_BUNDLE_KEY = "cc.dranovik.app.ui.activities.editprofile.KANJI_BUNDLE_KEY"
    }

    /**
     * Subscription to the stored-user stream. attachNavigator disposes it before replacing it, and
     * detachNavigator disposes it.
     */
    private var userDisposable: Disposable? = null

    /**
     * The baseline the form is compared against. While it is null, onBackPressed returns false and
     * saveChangesButtonVisibility is false.
     */
    private var user: User? = null
    var firstName = ObservableField<String>()

    /**
     * Error text for the first name field. A failed save sets it, and the init callback clears it
     * whenever firstName changes.
     */
    val firstNameErrorMessage = ObservableField<String>()

    var lastName = ObservableField<String>()
    var kanji = ObservableField<String>()

    val lastNameErrorMessage = ObservableField<String>()

    val kanjiErrorMessage = ObservableField<String>()

    var city = ObservableField<String>()
    var companyName = ObservableField<String>()
    var aboutText = ObservableField<String>()
    var currentPosition = ObservableField<String>()

    /**
     * Spinner titles come from string resources at construction. Each spinner keeps its selection
     * in value, which init observes.
     */
    val yearBirthSpinnerViewModel = MaterialSpinnerViewModel<SpinnerItem>(dataManager.getString(R.string.year_birth), adapter = yearOfBirthAdapter)
    val genderSpinnerViewModel = MaterialSpinnerViewModel<Gender>(dataManager.getString(R.string.gender), adapter = genderSpinnerAdapter)
    val countrySpinnerViewModel = MaterialSpinnerViewModel<Country>(dataManager.getString(R.string.profile_country_settings),
            adapter = countryAdapter)

    /**
     * One phone dialog model lasts for the whole view model, so the typed number and the error
     * state carry over between openings. Its positive click validates the number before sending
     * it.
     */
    private var phoneDialogViewModel: PhoneInputDialogViewModel = PhoneInputDialogViewModel().apply {
        onClickListener = object : OnClickListener {
            override fun onPositiveClickListener() {
                val phoneNumber = phoneDialogViewModel.phoneFieldViewModel.getTypedPhoneNumber()
                if (phoneDialogViewModel.phoneFieldViewModel.isValid()) {
                    // A valid number is sent as an account setting. On success the returned user
                    // is stored, a toast is shown, the error is hidden and the dialog closes.
                    dataManager.updateAccountSettings(ProfileSettingsPhone(phoneNumber))
                        .doOnError { throwable ->
                            if (throwable is ApiError) {
                                // Each API error overwrites errorText, so when several arrive only
                                // the last description stays visible.
                                for (error in throwable.errors) {
                                    phoneDialogViewModel.phoneFieldViewModel.run {
                                        errorViewVisibility.set(View.VISIBLE)
                                        errorText.set(error.description)
                                    }
                                }
                            } else {
                                // A failure that is not an ApiError is reported as a toast, and
                                // the inline error is hidden.
                                dataManager.showToast(throwable.message, Toast.LENGTH_LONG)
                                phoneDialogViewModel.phoneFieldViewModel.errorViewVisibility.set(View.GONE)
                            }
                        }.doOnNext {
                            dataManager.storeUser(it)
                            dataManager.showToast(dataManager.getString(R.string.saved), Toast.LENGTH_LONG)
                            phoneDialogViewModel.phoneFieldViewModel.errorViewVisibility.set(View.GONE)
                            phoneDialogViewModel.dismiss()
                        }.subscribe()
                } else {
                    // Invalid input never reaches the backend. The dialog stays open with the
                    // invalid-number message shown.
                    phoneDialogViewModel.phoneFieldViewModel.errorText
                            .set(dataManager.getString(R.string.invalid_phone_number))
                    phoneDialogViewModel.phoneFieldViewModel.errorViewVisibility.set(View.VISIBLE)
                }
            }
        }
    }

    init {
        // Editing a name or kanji clears its stale validation message. Every field change, these
        // included, re-notifies the save button bindings.
        firstName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                firstNameErrorMessage.set(null)
                notifySaveButton()
            }
        })

        lastName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                lastNameErrorMessage.set(null)
                notifySaveButton()
            }
        })

        kanji.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                kanjiErrorMessage.set(null)
                notifySaveButton()
            }
        })

        currentPosition.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                notifySaveButton()
            }
        })

        companyName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                notifySaveButton()
            }
        })

        aboutText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                notifySaveButton()
            }
        })

        city.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                notifySaveButton()
            }
        })

        // Spinner choices are observed through their value fields, so a change in any spinner also
        // refreshes the save button.
        countrySpinnerViewModel.value.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        notifySaveButton()
                    }
                })

        yearBirthSpinnerViewModel.value.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        notifySaveButton()
                    }
                })

        genderSpinnerViewModel.value.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        notifySaveButton()
                    }
                })
    }

    /**
     * Both bindings derive from saveChangesButtonVisibility, which compares the whole form against
     * user. They are refreshed together after every edit.
     */
    private fun notifySaveButton() {
        notifyPropertyChanged(BR.containerLayoutPadding)
        notifyPropertyChanged(BR.saveChangesButtonVisibility)
    }

    /**
     * Sets the baseline and fills every field from it. Each set fires the init callbacks, so the
     * save button is re-evaluated against the new baseline.
     */
    fun setData(user: User) {
        this.user = user
        setUserInfo(user, true)
    }

    /**
     * Selection is made by code through the spinner model, and a null code is passed on as it is.
     */
    fun setCountryView(countryCode: String?) {
        countrySpinnerViewModel.setSelectedItemByCode(countryCode)
    }

    fun setGenderView(genderCode: String?) {
        genderSpinnerViewModel.setSelectedItemByCode(genderCode)
    }

    /**
     * A null year becomes an empty string, which matches the empty default of selectedBirthDay.
     */
    fun setBirthYearView(birthYear: String?) {
        yearBirthSpinnerViewModel.value.set(birthYear ?: "")
    }

    /**
     * The photo helper receives the navigator and sets up its permission helper before the user
     * stream is subscribed.
     */
    override fun attachNavigator(navigator: Navigator) {
        super.attachNavigator(navigator)
        editUserPhotoHelper.attachNavigation(navigator)
        editUserPhotoHelper.initRequestPermissionHelper()

        // Any earlier subscription is disposed first, so repeated attaches leave a single
        // subscription.
        userDisposable.safeDispose()
        // skip(1) drops the first item the stream emits. Each later user replaces the baseline and
        // refills the form, and a stream error is shown through the navigator when it has a
        // message.
        userDisposable = dataManager.storedUserRx
                .skip(1)
            .doOnError {
                it.message?.let(navigator::showError)
            }
                .doOnNext { user ->
                    this.user = user
                    setUserInfo(this.user, true)
                }
                .subscribe()

    }

    /**
     * Fetches the profile and replaces user, but passes isStored false. setUserInfo then changes
     * no field and fires no notification, so the new user only shows in bindings that are read
     * again later. Failures are only logged.
     */
    fun loadData() {
        dataManager.dashboardProfile
            .doOnError { error -> Timber.e(error, "Unable to fetch user's profile.") }
            .doOnNext { user ->
                this.user = user
                setUserInfo(this.user, false)
            }.subscribe()
    }

    /**
     * Releases the photo helper and the subscription before the base class drops the navigator.
     */
    override fun detachNavigator() {
        editUserPhotoHelper.detachNavigator()
        userDisposable.safeDispose()
        super.detachNavigator()
    }

    /**
     * Does nothing unless isStored is true and user is non-null. The phone number goes through the
     * phone field model, whose callback refreshes the phone button bindings. The social button
     * bindings are notified directly because their getters read this.user, which every caller has
     * already replaced.
     */
    fun setUserInfo(user: User?, isStored: Boolean) {
        if (isStored && user != null) {
            editUserPhotoHelper.image.set(user.photo)
            currentPosition.set(user.current_position)
            firstName.set(user.first_name)
            lastName.set(user.last_name)
            kanji.set(user.kanji)
            companyName.set(user.current_company)
            city.set(user.location)
            aboutText.set(user.description)
            setCountryView(user.country)
            setGenderView(user.gender)
            setBirthYearView(user.yearBirth)
            phoneDialogViewModel.phoneFieldViewModel.setPhoneNumber(user.getPhoneNumber()) {
                notifyPropertyChanged(BR.phoneButtonBackground)
                notifyPropertyChanged(BR.phoneButtonIcon)
                notifyPropertyChanged(BR.phoneButtonIndicatorIconVisibility)
            }
            notifyPropertyChanged(BR.facebookButtonBackground)
            notifyPropertyChanged(BR.facebookButtonIcon)
            notifyPropertyChanged(BR.facebookButtonIndicatorIconVisibility)
            notifyPropertyChanged(BR.twitterButtonBackground)
            notifyPropertyChanged(BR.twitterButtonIcon)
            notifyPropertyChanged(BR.twitterButtonIndicatorIconVisibility)
            notifyPropertyChanged(BR.instagramButtonBackground)
            notifyPropertyChanged(BR.instagramButtonIcon)
            notifyPropertyChanged(BR.instagramButtonIndicatorIconVisibility)
            notifyPropertyChanged(BR.linkedinButtonIcon)
            notifyPropertyChanged(BR.linkedinButtonBackground)
            notifyPropertyChanged(BR.linkedinButtonIndicatorIconVisibility)
        }
    }

    /**
     * Validation runs before any request. Both names must pass Utils.isEmptyOrShorterThan with the
     * limit of 2; otherwise only error messages are set. A valid form is copied into a
     * ProfileUpdate, and the spinner getters supply empty strings where nothing is selected.
     */
    fun onUpdateInfoClick() {
        val profileUpdate = ProfileUpdate()
        if (!Utils.isEmptyOrShorterThan(firstName.get(), MINIMUM_CHARS_ALLOWED) &&
                !Utils.isEmptyOrShorterThan(lastName.get(), MINIMUM_CHARS_ALLOWED)) {
            profileUpdate.kanji = kanji.get()
            profileUpdate.first_name = firstName.get()
            profileUpdate.last_name = lastName.get()
            profileUpdate.current_position = currentPosition.get()
            profileUpdate.current_company = companyName.get()
            profileUpdate.location = city.get()
            profileUpdate.description = aboutText.get()
            profileUpdate.country = selectedCountryCode
            profileUpdate.gender = selectedGender
            profileUpdate.yearBirth = selectedBirthDay
            // Stored only when another user is stored: every store refills the form through
            // storedUserRx, so storing this same user would drop the values typed here.
            user?.takeIf { it != dataManager.storedUser }?.let {
                dataManager.storeUser(it)
            }
            // Only ApiError failures are shown, as one dialog per error, with a null description
            // shown as empty text.
            dataManager.updateDashboardProfileFields(profileUpdate)
                    .doOnError { t ->
                        if (t is ApiError) {
                            for (error in t.errors) {
                                navigator?.showError(
                                        dataManager.getString(R.string.error),
                                        error.description ?: ""
                                )
                            }
                        }
                    }.doOnNext {
                        dataManager.showToast(dataManager.getString(R.string.Profile_updated), Toast.LENGTH_SHORT)
                        navigator?.command(ClearFocusAction())
                        // storeUser runs before the attached check, so the result is stored even
                        // when no navigator remains to finish the screen.
                        dataManager.storeUser(it)
                        // The request can complete after the navigator has detached. In that case
                        // this check skips the finishing navigation.
                        if (isNavigatorAttached) {
                            navigator?.moveForward(Navigator.Options.FINISH_AND_RETURN_USER, it.user)
                        }
                    }.subscribe()
        } else {
            // The two checks run independently, so when both names fail, both get a message from
            // one click.
            if (Utils.isEmptyOrShorterThan(lastName.get(), MINIMUM_CHARS_ALLOWED)) {
                lastNameErrorMessage.set(dataManager.getString(R.string.This_field_can_not_be_shorter_than_2_char))
            }
            if (Utils.isEmptyOrShorterThan(firstName.get(), MINIMUM_CHARS_ALLOWED)) {
                firstNameErrorMessage.set(dataManager.getString(R.string.This_field_can_not_be_shorter_than_2_char))
            }
        }
    }

    /**
     * These three getters return an empty string when nothing is selected. This lines up with the
     * orEmpty() applied to the user's values in isUserChangedProfileSettings. For example, a user
     * with a null gender and no gender chosen compares as unchanged.
     */
    private val selectedBirthDay: String
        get() = yearBirthSpinnerViewModel.value.get() ?: ""

    val selectedGender: String
        get() = genderSpinnerViewModel.selectedValue?.code ?: ""

    private val selectedCountryCode: String
        get() = countrySpinnerViewModel.selectedValue?.code ?: ""

    /**
     * Returns false, showing nothing, when no user is loaded. Otherwise it returns true. With
     * unsaved changes it asks first: SAVE runs onUpdateInfoClick and DISMISS finishes. Without
     * changes it finishes at once.
     */
    override fun onBackPressed(): Boolean {
        if (user == null) return false

        val isUserHasChanges = isUserChangedProfileSettings(user!!)
        if (isUserHasChanges) {
            navigator?.showInfo(
                    dataManager.getString(R.string.Changes_not_saved),
                    dataManager.getString(R.string.Are_you_sure_you_want_to_leave_without_saving),
                    dataManager.getString(R.string.SAVE), onDialogPositiveClicked,
                    dataManager.getString(R.string.DISMISS), onDialogNegativeClicked)
        } else {
            navigator?.finish()
        }
        return true
    }

    /**
     * True when any form value differs from user. Text fields are compared as they are through
     * Utils.equals. Gender, birth year and country compare the getters' empty-string defaults with
     * the user's values after null becomes an empty string. Inside run, this@ProfileEditViewModel
     * marks the form fields whose names clash with User properties.
     */
    private fun isUserChangedProfileSettings(user: User): Boolean =
            user.run {
                isDifferent(this@ProfileEditViewModel.kanji.get(), kanji) ||
                        isDifferent(firstName.get(), first_name) ||
                        isDifferent(lastName.get(), last_name) ||
                        isDifferent(this@ProfileEditViewModel.city.get(), location) ||
                        isDifferent(companyName.get(), current_company) ||
                        isDifferent(this@ProfileEditViewModel.currentPosition.get(), current_position) ||
                        isDifferent(aboutText.get(), description) ||
                        isDifferent(selectedGender, gender.orEmpty()) ||
                        isDifferent(selectedBirthDay, yearBirth.orEmpty()) ||
                        !isCountryUnchanged(user)
            }

    /**
     * Example: user.country is null and no country is selected. This gives "" == "", so the
     * country counts as unchanged.
     */
    private fun isCountryUnchanged(user: User): Boolean {
        val selectedCountryCode = selectedCountryCode
        return user.country.orEmpty() == selectedCountryCode
    }

    /**
     * Expects the bundle to hold a User under this key; otherwise the non-null cast fails. The
     * form fields are not refilled here.
     */
    fun getExtra(savedInstanceState: Bundle) {
        user = savedInstanceState.getSerializable("cc.dranovik.app.ui.activities.attendedetails.user_extra") as User
        editUserPhotoHelper.getExtra(savedInstanceState)
    }

    /**
     * Listeners for the unsaved-changes dialog that onBackPressed opens. They are vars, so they
     * can be replaced before the dialog is shown.
     */
    var onDialogPositiveClicked = DialogInterface.OnClickListener { _, _ -> onUpdateInfoClick() }
    var onDialogNegativeClicked = DialogInterface.OnClickListener { _, _ -> navigator?.finish() }

    /**
     * How nulls and values compare is decided entirely by Utils.equals.
     */
    private fun isDifferent(value1: String?, value2: String?) = !Utils.equals(value1, value2)

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray,
            activity: Activity
    ) {
        // Each permission result is handled by the base class first and then forwarded to the
        // photo helper.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults, activity)
        editUserPhotoHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, activity)
    }

    override fun onActivityResult(navigator: Navigator, requestCode: Int, resultCode: Int, data: Intent?) {
        // Same order as the permission results: the base class first, then the photo helper.
        super.onActivityResult(navigator, requestCode, resultCode, data)
        editUserPhotoHelper.onActivityResult(navigator, requestCode, resultCode, data)
    }

    /**
     * User data is cleared and the launcher opened only after logout succeeds. A failure only
     * shows its message as a toast.
     */
    fun onLogOut() {
        dataManager.logout()
            .doOnError { error -> dataManager.showToast(error.message, Toast.LENGTH_SHORT) }
            .doOnNext {
                dataManager.clearAllUserData()
                navigator?.moveForward(Navigator.Options.START_LAUNCHER)
            }.subscribe()
    }

    /**
     * Each icon keeps the same drawable and changes only its color through
     * getSocialMediaButtonIcon. setUserInfo notifies all of them.
     */
    @get:Bindable
    val phoneButtonIcon: Drawable
        get() = getSocialMediaButtonIcon(user?.phone, R.drawable.ic_baseline_local_phone_24px)

    @get:Bindable
    val twitterButtonIcon: Drawable
        get() = getSocialMediaButtonIcon(user?.twitter_profile_url, R.drawable.ic_twitter_24)

    @get:Bindable
    val facebookButtonIcon: Drawable
        get() = getSocialMediaButtonIcon(user?.facebook_profile_url, R.drawable.ic_facebook_accent)

    @get:Bindable
    val linkedinButtonIcon: Drawable
        get() = getSocialMediaButtonIcon(user?.linkedin_profile_url, R.drawable.ic_linkedin_24)

    @get:Bindable
    val instagramButtonIcon: Drawable
        get() = getSocialMediaButtonIcon(user?.instagram_profile_url, R.drawable.ic_instagram_24)

    /**
     * Uses gray30 when the value is null or empty and accent otherwise. The check is
     * isNullOrEmpty, so a value of only spaces gets the accent icon while the indicator getters,
     * which use isNullOrBlank, still report it as missing.
     */
    private fun getSocialMediaButtonIcon(userSocialMediaField: String?, iconRes: Int): Drawable =
        if (userSocialMediaField.isNullOrEmpty()) {
            dataManager.getDrawable(iconRes, R.color.gray30)
        } else {
            dataManager.getDrawable(iconRes, R.color.accent)
        }

    @get:Bindable
    val phoneButtonBackground: Drawable
        get() = getSocialMediaButtonBackground(user?.phone)

    @get:Bindable
    val facebookButtonBackground: Drawable
        get() = getSocialMediaButtonBackground(user?.facebook_profile_url)

    @get:Bindable
    val twitterButtonBackground: Drawable
        get() = getSocialMediaButtonBackground(user?.twitter_profile_url)

    @get:Bindable
    val linkedinButtonBackground: Drawable
        get() = getSocialMediaButtonBackground(user?.linkedin_profile_url)

    @get:Bindable
    val instagramButtonBackground: Drawable
        get() = getSocialMediaButtonBackground(user?.instagram_profile_url)

    /**
     * A grey-stroke background when the link is missing or empty, and a blue stroke when it is
     * set. A null user counts as missing.
     */
    private fun getSocialMediaButtonBackground(userSocialMediaField: String?): Drawable =
        if (userSocialMediaField.isNullOrEmpty()) {
            dataManager.getDrawable(R.drawable.button_circle_white_grey_stroke_selector)
        } else {
            dataManager.getDrawable(R.drawable.button_circle_white_blue_stroke_selector)
        }

    /**
     * Reuses the single phoneDialogViewModel. The other link buttons build a new dialog model from
     * the current user on each click.
     */
    fun onPhoneButtonClick() {
        navigator?.command(ShowPhoneInputDialog(phoneDialogViewModel))
    }

    fun onTwitterButtonClick() {
        navigator?.command(ShowDialogWithEditText(EditTwitterDialogViewModel(dataManager, user).getDialogViewModel()))
    }

    fun onLinkedinButtonClick() {
        navigator?.command(ShowDialogWithEditText(EditLinkedinDialogViewModel(dataManager, user).getDialogViewModel()))
    }

    fun onInstagramButtonClick() {
        navigator?.command(ShowDialogWithEditText(EditInstagramDialogViewModel(dataManager, user).dialogViewModel))
    }

    /**
     * Shown or gone depending on Utils.isJaLocaleInApp, mapped through toVisibleOrGone.
     */
    @get:Bindable
    val kanjiVisibility
        get() = Utils.isJaLocaleInApp.toVisibleOrGone()

    /**
     * True, meaning the indicator is shown, when the user or its value is missing or blank.
     */
    @get:Bindable
    val phoneButtonIndicatorIconVisibility: Boolean
        get() = user?.phone.isNullOrBlank()

    @get:Bindable
    val twitterButtonIndicatorIconVisibility: Boolean
        get() = user?.twitter_profile_url.isNullOrBlank()

    @get:Bindable
    val linkedinButtonIndicatorIconVisibility: Boolean
        get() = user?.linkedin_profile_url.isNullOrBlank()

    @get:Bindable
    val instagramButtonIndicatorIconVisibility: Boolean
        get() = user?.instagram_profile_url.isNullOrBlank()

    @get:Bindable
    val facebookButtonIndicatorIconVisibility: Boolean
        get() = user?.facebook_profile_url.isNullOrBlank()

    fun onFacebookButtonClick() {
        navigator?.command(ShowDialogWithEditText(EditFacebookDialogViewModel(dataManager, user).dialogViewModel))
    }

    /**
     * False without a user. Otherwise it is true as soon as isUserChangedProfileSettings finds any
     * difference.
     */
    @get:Bindable
    val saveChangesButtonVisibility: Boolean
        get() {
            val userInfo: User? = user

            return userInfo != null &&
                    isUserChangedProfileSettings(userInfo)
        }

    /**
     * Uses the extended FAB padding while the save button is visible and spacing_medium otherwise.
     * notifySaveButton refreshes it together with the visibility.
     */
    @get:Bindable
    val containerLayoutPadding: Int
        get() = if (saveChangesButtonVisibility) {
            dataManager.getDimensionInInt(R.dimen.account_settings_extended_fab_padding)
        } else {
            dataManager.getDimensionInInt(R.dimen.spacing_medium)
        }

    /**
     * Takes the same path as the SAVE button of the unsaved-changes dialog.
     */
    fun onSaveChangesClick() {
        onUpdateInfoClick()
    }

    /**
     * ProfileEditModel slots are filled by position. The country slot receives the value of
     * itemSelectedPosition, the birth-year slot the selected year string, and the gender slot the
     * raw spinner value.
     */
    override fun saveInstanceState(bundle: Bundle) {
        super.saveInstanceState(bundle)
        bundle.putParcelable(MODEL_BUNDLE_KEY, ProfileEditModel(
                user,
                editUserPhotoHelper.photoPath,
                editUserPhotoHelper.imageUri,
                editUserPhotoHelper.cameraAlternativeMethod,
                editUserPhotoHelper.photoDate,
                firstName.get(),
                lastName.get(),
                city.get(),
                companyName.get(),
                aboutText.get(),
                editUserPhotoHelper.image.get(),
                currentPosition.get(),
                countrySpinnerViewModel.itemSelectedPosition.get(),
                selectedBirthDay,
                genderSpinnerViewModel.value.get() ?: ""
        ))
        bundle.putString(KANJI_BUNDLE_KEY, kanji.get())
    }

    /**
     * Restores the baseline user first, then the helper state and the form fields. Each field set
     * fires its init callback, which re-evaluates the save button against the restored user.
     */
    override fun restoreInstanceState(bundle: Bundle) {
        super.restoreInstanceState(bundle)
        (bundle.getParcelable<Parcelable>(MODEL_BUNDLE_KEY) as? ProfileEditModel)?.apply {
            this@ProfileEditViewModel.user = this@apply.user
            editUserPhotoHelper.photoPath = photoPath
            editUserPhotoHelper.imageUri = imageUri
            editUserPhotoHelper.cameraAlternativeMethod = cameraAlternativeMethod
            editUserPhotoHelper.photoDate = photoDate
            this@ProfileEditViewModel.firstName.set(this@apply.firstName)
            this@ProfileEditViewModel.lastName.set(this@apply.lastName)
            this@ProfileEditViewModel.city.set(this@apply.city)
            this@ProfileEditViewModel.companyName.set(this@apply.companyName)
            this@ProfileEditViewModel.aboutText.set(this@apply.aboutText)
            editUserPhotoHelper.image.set(this@apply.image)
            this@ProfileEditViewModel.currentPosition.set(this@apply.currentPosition)
            this@ProfileEditViewModel.kanji.set(bundle.getString(KANJI_BUNDLE_KEY))
            // Inside apply, selectedCountryCode and selectedGender resolve to the model's
            // properties, not to this class's getters of the same names. Each slot therefore goes
            // back into the spinner field it was read from.
            countrySpinnerViewModel.itemSelectedPosition.set(selectedCountryCode)
            yearBirthSpinnerViewModel.value.set(selectedItemPositionOfBirthYear)
            genderSpinnerViewModel.value.set(selectedGender)
        }
    }

    /**
     * Parcelable snapshot of the form and the photo helper state. writeToParcel and
     * createFromParcel must keep the same field order and encodings, so adding a field means
     * changing both together.
     */
    data class ProfileEditModel(
            val user: User?,
            val photoPath: String?,
            val imageUri: Uri?,
            val cameraAlternativeMethod: Boolean,
            val photoDate: Long,
            val firstName: String?,
            val lastName: String?,
            val city: String?,
            val companyName: String?,
            val aboutText: String?,
            val image: String?,
            val currentPosition: String?,
            val selectedCountryCode: Country?,
            val selectedItemPositionOfBirthYear: String,
            val selectedGender: String

    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProfileEditModel> = object : Parcelable.Creator<ProfileEditModel> {
                // Reads fields in the exact order they were written. The boolean comes back from
                // an int, and the country from a presence flag followed by Country's own fields.
                // The last two strings are written from non-null properties, so the !! reads hold
                // for parcels that writeToParcel produced.
                override fun createFromParcel(parcel: Parcel): ProfileEditModel = ProfileEditViewModel.ProfileEditModel(
                        parcel.readSerializable() as User?,
                        parcel.readString(),
                        parcel.readParcelable(ProfileEditModel::class.java.classLoader),
                        parcel.readInt() != 0,
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            Country.CREATOR.createFromParcel(parcel)
                        },
                        parcel.readString()!!,
                        parcel.readString()!!
                )

                override fun newArray(size: Int): Array<ProfileEditModel?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // User is written with writeSerializable to match the readSerializable cast on the way
            // back.
            parcel.writeSerializable(user)
            parcel.writeString(photoPath)
            parcel.writeParcelable(imageUri, flags)
            // Stored as 1 or 0, and createFromParcel treats any non-zero value as true.
            parcel.writeInt(if (cameraAlternativeMethod) 1 else 0)
            parcel.writeLong(photoDate)
            parcel.writeString(firstName)
            parcel.writeString(lastName)
            parcel.writeString(city)
            parcel.writeString(companyName)
            parcel.writeString(aboutText)
            parcel.writeString(image)
            parcel.writeString(currentPosition)
            // A 0 or 1 presence flag comes before the country, because createFromParcel reads the
            // flag before deciding whether to call Country.CREATOR.
            if (selectedCountryCode == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                selectedCountryCode.writeToParcel(parcel, flags)
            }
            parcel.writeString(selectedItemPositionOfBirthYear)
            parcel.writeString(selectedGender)
        }
    }
}
