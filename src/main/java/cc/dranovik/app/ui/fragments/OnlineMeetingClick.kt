package cc.dranovik.app.ui.fragments

import cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel

/**
 * Forwards a tap on an online meeting of the event home to its row.
 */
internal class OnlineMeetingClick(val rowViewModel: LectureOnlineMeetingRowViewModel) : () -> Unit {
    override fun invoke() {
        rowViewModel.onItemClicked.onItemClicked(rowViewModel)
    }
}
