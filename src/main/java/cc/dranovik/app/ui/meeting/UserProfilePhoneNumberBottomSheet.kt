/*
 * Hosts the profile phone number bottom sheet layout and supplies it with an injected view model.
 */
package cc.dranovik.app.ui.meeting

import cc.dranovik.app.R
import cc.dranovik.app.databinding.BottomSheetUserProfilePhoneNumberBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserProfilePhoneNumberBottomSheet :
    Hilt_UserProfilePhoneNumberBottomSheet() {
    @Inject
    lateinit var vm: UserProfilePhoneNumberViewModel

    /**
     * Returns the injected instance, so the field must be injected before this is called.
     */
    override fun createViewModel(): UserProfilePhoneNumberViewModel = vm

    override fun getContentId(): Int = R.layout.bottom_sheet_user_profile_phone_number
}
