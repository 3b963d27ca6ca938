/*
 * Orders RangeItems with nulls first, then by start date, then end date, then id.
 */
package cc.dranovik.app.altagenda

import cc.dranovik.common.comparators.RangeItem
import java.util.Comparator

class LectureComparator : Comparator<RangeItem> {
    override fun compare(lecture1: RangeItem?, lecture2: RangeItem?): Int =
        if (lecture1 == null && lecture2 == null)
            0
        else if (lecture1 == null && lecture2 != null)
            -1
        else if (lecture2 == null && lecture1 != null)
            1
        else {
            // A null start date on the first item yields null, which the final branch treats as
            // equal; ties fall through to end dates and then ids.
            lecture1?.startDate?.compareTo(lecture2?.startDate).let {
                if (it == 0)
                    lecture1!!.endDate.compareTo(lecture2?.endDate).let {
                        if (it == 0)
                            lecture1.id.compareTo(lecture2?.id ?: -1L)
                        else
                            it
                    }
                else
                    it ?: 0
            }
        }
}
