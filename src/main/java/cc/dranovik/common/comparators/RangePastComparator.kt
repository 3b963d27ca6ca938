/*
 * Orders range items newest first, with nulls placed first. By default it keys on end date, then
 * start date, then id, each descending. With sortByStartDate it keys on start date first, then end
 * date, then id. Both paths swap the operands so later values sort ahead.
 */
package cc.dranovik.common.comparators

import java.util.Comparator

class RangePastComparator(private val sortByStartDate: Boolean = false) :
    Comparator<RangeItem> {
    override fun compare(o1: RangeItem?, o2: RangeItem?): Int {
        return if (sortByStartDate) {
            byStartDate(o1, o2)
        } else {
            byEndDate(o1, o2)
        }
    }

    private fun byEndDate(o1: RangeItem?, o2: RangeItem?): Int {
        return when {
            o1 == null && o2 == null -> 0
            o1 == null && o2 != null -> -1
            o2 == null && o1 != null -> 1
            else -> {
                // Operands are reversed here, so an item ending on day 9 sorts before one ending
                // on day 4.
                var compareTo = o2!!.endDate.compareTo(o1!!.endDate)
                if (compareTo == 0) {
                    compareTo = o2.startDate.compareTo(o1.startDate)
                    if (compareTo == 0) {
                        // Id breaks full date ties, so the higher id comes first.
                        return o2.id.compareTo(o1.id)
                    }
                }
                compareTo
            }
        }
    }

    private fun byStartDate(o1: RangeItem?, o2: RangeItem?): Int {
        return when {
            o1 == null && o2 == null -> 0
            o1 == null && o2 != null -> -1
            o2 == null && o1 != null -> 1
            else -> {
                var compareTo = o2!!.startDate.compareTo(o1!!.startDate)
                if (compareTo == 0) {
                    compareTo = o2.endDate.compareTo(o1.endDate)
                    if (compareTo == 0) {
                        return o2.id.compareTo(o1.id)
                    }
                }
                compareTo
            }
        }
    }
}
