/*
 * Holds the visibility of the video-call and suggested-place options, both GONE until the bottom
 * sheet sets them.
 */
package cc.dranovik.app.ui.meeting.createinvitation

import android.view.View

import androidx.databinding.ObservableInt

import cc.dranovik.common.viewmodels.BaseViewModel

class ChooseMeetingPlaceViewModel : BaseViewModel() {

    val videoCallOptionVisibility: ObservableInt = ObservableInt(View.GONE)
    val suggestedPlaceOptionVisibility: ObservableInt = ObservableInt(View.GONE)

}
