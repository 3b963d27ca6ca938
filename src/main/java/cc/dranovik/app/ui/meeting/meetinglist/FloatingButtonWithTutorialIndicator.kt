package cc.dranovik.app.ui.meeting.meetinglist

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

/**
 * The indicator visibility is observable so it can change while the screen stays bound.
 */
interface FloatingButtonWithTutorialIndicator : Observable {
    val floatingButtonAdditionalMarginBottom: Boolean
    val fabActionIndicatorVisibility: ObservableBoolean

    /**
     * Represents tutorial message which will be shown near the FAB
     */
    fun getTutorialText(): String

    fun onAddMeetingClick()
}
