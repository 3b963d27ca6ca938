/*
 * Declares the contract that data binding uses for one editable meeting-invitation form field.
 * Observable observers read its text, title, hint, error state, visibility, icon and action.
 */
package cc.dranovik.app.ui.meeting.createinvitation

import android.graphics.drawable.Drawable
import android.view.View

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

interface BaseMeetingFieldViewModel : Observable {
    var text: ObservableField<String>
    var title: String
    var errorText: ObservableField<String>
    var hint: String
    var errorVisible: ObservableBoolean
    var visible: ObservableBoolean
    var iconVisible: Boolean
    var icon: Drawable
    var edit: Boolean
    /**
     * Resolves a drawable resource id, or returns null when it yields none.
     */
    fun getDrawable(res: Int): Drawable?

    @get:Bindable
    val actionIcon: Drawable?
    val color: ObservableInt?
    val onActionClick: View.OnClickListener?
}
