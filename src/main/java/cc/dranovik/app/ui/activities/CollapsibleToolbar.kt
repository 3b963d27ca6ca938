/*
 * Contract for a collapsible toolbar header: bindable text and visibility values (visibility as
 * Int view constants), two ObservableBoolean flags watched on their own, and setData to load a
 * user row.
 */
package cc.dranovik.app.ui.activities

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import cc.dranovik.app.ui.fragments.userrow.UserRowI

interface CollapsibleToolbar : Observable {
    @get:Bindable
    val displayName: String
    @get:Bindable
    val headline: String
    @get:Bindable
    val kanjiName: String
    @get:Bindable
    val kanjiVisibility: Int
    @get:Bindable
    val imageUrl: String
    @get:Bindable
    val headlineVisibility: Int
    val expanded: ObservableBoolean
    val logoVisible: ObservableBoolean
    @get:Bindable
    val titleVisibility: Int
    fun setData(user: UserRowI)
}
