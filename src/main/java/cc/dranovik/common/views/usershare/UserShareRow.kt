/*
 * Bindable data for one shareable user row: texts, photo, status label styling and visibility
 * values as Ints. Rows are matched between the list and the chips by id, and checked marks the
 * selection.
 */
package cc.dranovik.common.views.usershare

import androidx.databinding.Bindable
import androidx.databinding.Observable

interface UserShareRow : Observable {
    @get:Bindable
    val mainText: String?
    @get:Bindable
    val subText: String?
    var clickable: Boolean

    @get:Bindable
    var checked: Boolean

    @get:Bindable
    val photo: String?

    @get:Bindable
    val statusLabelVisibility: Int

    @get:Bindable
    val statusLabelText: String?
    @get:Bindable
    val statusLabelTextColor: Int
    @get:Bindable
    val statusLabelColor: Int
    @get:Bindable
    val checkBoxVisibility: Int
    @get:Bindable
    val subTextVisibility: Int
    /**
     * The key used to match list rows to chips and to saved selections.
     */
    val id: Long
    val item: Any?
}
