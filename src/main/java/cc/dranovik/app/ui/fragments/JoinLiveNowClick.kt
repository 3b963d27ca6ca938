/*
 * Routes a join-live-now tap through the row's onJoinLiveNowClicked handler, passing that same row
 * as the argument.
 */
package cc.dranovik.app.ui.fragments

import cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel

internal class JoinLiveNowClick(private val row: LectureOnlineMeetingRowViewModel) :
    Function0<Unit> {
    override fun invoke() {
        row.onJoinLiveNowClicked.onItemClicked(row)
    }
}
