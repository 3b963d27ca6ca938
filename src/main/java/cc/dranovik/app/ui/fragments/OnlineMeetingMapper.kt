/*
 * Converts one online-meeting row into the Compose OnlineMeeting model for the event home screen.
 * Click handling stays with the row through the two click objects passed in.
 */
package cc.dranovik.app.ui.fragments

import android.view.View
import androidx.compose.runtime.mutableStateOf
import cc.dranovik.app.compose.ButtonActionModel
import cc.dranovik.app.compose.OnlineMeeting
import cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel

/**
 * Maps an online-meeting row view model to the Compose OnlineMeeting model used on the event home
 * screen.
 */
internal class OnlineMeetingMapper(val viewModel: EventHomeFragmentViewModel) : (LectureOnlineMeetingRowViewModel) -> OnlineMeeting {
    /**
     * The chip shows only when chipVisible equals View.VISIBLE; a row with no avatars gives an
     * empty image string. The button label is upper-cased in the data manager's locale, and the
     * enabled state is read once at mapping time.
     */
    override fun invoke(it: LectureOnlineMeetingRowViewModel): OnlineMeeting {
        return OnlineMeeting(
                it.liveNowText,
                it.chipVisible == View.VISIBLE,
                it.dateText,
                it.lectureName,
                it.avatarsImages.firstOrNull() ?: "",
                it.prelegentName,
                ButtonActionModel(
                        mutableStateOf(it.joinLiveNowText.uppercase(viewModel.dataManager.locale)),
                        "filled".toState(),
                        mutableStateOf(0),
                        mutableStateOf(it.isButtonEnabled),
                        OnlineMeetingJoinLiveNowClick(it)
                ),
                OnlineMeetingClick(it)
        )
    }
}
