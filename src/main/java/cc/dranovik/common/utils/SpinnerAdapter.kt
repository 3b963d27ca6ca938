/*
 * Combines the ListAdapter and Filterable contracts and adds an Int dropDownViewResource.
 */
package cc.dranovik.common.utils

import android.widget.Filterable
import android.widget.ListAdapter

interface SpinnerAdapter : ListAdapter, Filterable {
    val dropDownViewResource: Int
}
