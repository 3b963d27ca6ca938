/*
 * Orders tracks ascending by their sort value, using compareValues, which returns 0 for equal
 * values.
 */
package cc.dranovik.app.ui.activities.lecturedetails

import cc.dranovik.app.backend.models.agenda.Track

import java.util.Comparator

import kotlin.comparisons.compareValues

class TrackSortComparator : Comparator<Track> {
    override fun compare(o1: Track, o2: Track): Int {
        return compareValues(o1.sort, o2.sort)
    }
}
