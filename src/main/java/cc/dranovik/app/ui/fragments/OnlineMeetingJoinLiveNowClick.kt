package cc.dranovik.app.ui.fragments

import cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel

/**
 * Forwards the "join live now" button of an online meeting on the event home to its row.
 */
internal class OnlineMeetingJoinLiveNowClick(val rowViewModel: LectureOnlineMeetingRowViewModel) : () -> Unit {
    override fun invoke() {
        rowViewModel.onJoinLiveNowClicked.onItemClicked(rowViewModel)
    }
}
