/*
 * Holds the bottom sheet's click handlers and skip visibility, which its caller assigns before
 * showing the sheet.
 */
package cc.dranovik.app.ui.meeting

import android.view.View
import androidx.databinding.ObservableInt
import cc.dranovik.common.architecture.BaseDialogViewModel
import javax.inject.Inject

class UserProfilePhoneNumberViewModel @Inject constructor() : BaseDialogViewModel() {

    var onSkipClicked: View.OnClickListener? = null

    /**
     * It has no default, so it must be assigned before the layout reads it.
     */
    lateinit var onUseCustomPhoneNumberClicked: View.OnClickListener

    lateinit var onUseProfilePhoneNumberClicked: View.OnClickListener

    /**
     * Starts hidden until a caller makes the skip option visible.
     */
    val onSkipVisibility = ObservableInt(View.GONE)
}
