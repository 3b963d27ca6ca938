/*
 * Sorts range items in ascending order by start date, then end date, then id, placing nulls first.
 */
package cc.dranovik.common.comparators

import java.util.Comparator

class RangeIncomingCurrentComparator : Comparator<RangeItem> {

    override fun compare(o1: RangeItem?, o2: RangeItem?): Int {
        return when {
            o1 == null && o2 == null -> 0
            o1 == null && o2 != null -> -1
            o2 == null && o1 != null -> 1
            else -> {
                // Equal start dates fall through to end dates, so an item ending on day 3 sorts
                // before one ending on day 5.
                var compareTo = o1!!.startDate.compareTo(o2!!.startDate)
                if (compareTo == 0) {
                    compareTo = o1.endDate.compareTo(o2.endDate)
                    if (compareTo == 0) {
                        return o1.id.compareTo(o2.id)
                    }
                }
                compareTo
            }
        }
    }
}
