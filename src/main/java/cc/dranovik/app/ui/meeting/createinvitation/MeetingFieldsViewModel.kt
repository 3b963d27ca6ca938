/*
 * Holds one meeting form field's state for data binding. Visibility, icon, title, hint, text,
 * error display and the click listener all come from the constructor, and the action icon is
 * picked from the edit flag.
 */
package cc.dranovik.app.ui.meeting.createinvitation

import android.graphics.drawable.Drawable
import android.view.View

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.common.viewmodels.BaseViewModel

/**
 * The default for color is resolved through dataManager, so dataManager must come before it in the
 * parameter list.
 */
class MeetingFieldsViewModel(
    override var visible: ObservableBoolean,
    override var icon: Drawable,
    override var title: String,
    override var hint: String,
    override var text: ObservableField<String>,
    override var edit: Boolean,
    override val onActionClick: View.OnClickListener,
    val dataManager: DataManager,
    override var iconVisible: Boolean,
    override val color: ObservableInt = ObservableInt(dataManager.getColor(R.color.gray40)),
    override var errorVisible: ObservableBoolean = ObservableBoolean(false),
    override var errorText: ObservableField<String> = ObservableField("")
) : BaseViewModel(), BaseMeetingFieldViewModel {

    /**
     * Recomputed on each read: edit true gives the edit drawable, false the add drawable.
     */
    @get:Bindable
    override val actionIcon: Drawable
        get() = getDrawable(
            if (edit) R.drawable.ic_mode_edit_grey_24px else R.drawable.ic_add_circle_outline_blue_24px
        )

    override fun getDrawable(res: Int): Drawable = dataManager.getDrawable(res)
}
