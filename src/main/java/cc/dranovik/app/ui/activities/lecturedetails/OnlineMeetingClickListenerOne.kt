/*
 * Click listener for lecture online meeting rows that ignores the clicked item, so attaching it
 * gives row clicks no effect.
 */
package cc.dranovik.app.ui.activities.lecturedetails

import cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel
import cc.dranovik.common.lists.ListAdapter

class OnlineMeetingClickListenerOne :
    ListAdapter.OnItemClickedListener<LectureOnlineMeetingRowViewModel> {

    override fun onItemClicked(item: LectureOnlineMeetingRowViewModel) {
        // Clicks are ignored.
    }
}
