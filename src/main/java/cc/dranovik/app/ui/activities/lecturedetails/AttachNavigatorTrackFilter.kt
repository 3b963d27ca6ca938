/*
 * Predicate that passes a track item only when its span is not -1, filtering out items holding -1.
 */
package cc.dranovik.app.ui.activities.lecturedetails

import cc.dranovik.app.backend.models.agenda.TrackItem

import io.reactivex.rxjava3.functions.Predicate

private object AttachNavigatorTrackFilter : Predicate<TrackItem> {
    override fun test(it: TrackItem): Boolean {
        return it.span != -1
    }
}
