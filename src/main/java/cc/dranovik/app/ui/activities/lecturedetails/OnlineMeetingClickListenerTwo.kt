/*
 * Row click listener for lecture online meetings that discards every click, leaving the clicked
 * item untouched and triggering nothing.
 */
package cc.dranovik.app.ui.activities.lecturedetails

import cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel
import cc.dranovik.common.lists.ListAdapter

class OnlineMeetingClickListenerTwo :
    ListAdapter.OnItemClickedListener<LectureOnlineMeetingRowViewModel> {

    override fun onItemClicked(item: LectureOnlineMeetingRowViewModel) {
        // Clicks are ignored.
    }
}
