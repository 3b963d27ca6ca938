/*
 * Turns a row tap into a call to that row's onItemClicked handler, passing the row itself.
 */
package cc.dranovik.app.ui.fragments

import cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel

internal class ItemClick(private val row: LectureOnlineMeetingRowViewModel) : Function0<Unit> {
    override fun invoke() {
        row.onItemClicked.onItemClicked(row)
    }
}
