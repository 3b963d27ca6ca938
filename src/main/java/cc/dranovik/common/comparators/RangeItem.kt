/*
 * Time span with start, end and numeric id used by range comparators.
 */
package cc.dranovik.common.comparators

import java.util.Date

interface RangeItem {
    val startDate: Date
    val endDate: Date
    val id: Long
}
