/*
 * Forwards rating changes to updateLecture on a weakly held lecture details view model, doing
 * nothing once it is collected.
 */
package cc.dranovik.app.ui.activities.lecturedetails

import cc.dranovik.app.ui.views.LectureRateViewModel

import java.lang.ref.WeakReference

class WeakLectureRateCallback(
    private val weakReference: WeakReference<LectureDetailsViewModel>
) : LectureRateViewModel.Callback {

    override fun onChanged() {
        weakReference.get()?.updateLecture()
    }
}
