/*
 * Exposes a nullable user row as data-binding values for a collapsible toolbar header. Each
 * bindable getter reads the current user on every call and falls back to an empty string or GONE
 * when there is no user. setData swaps the user and calls notifyChange so bound views re-read
 * every property, while expanded and logoVisible are separate observable flags starting true and
 * false.
 */
package cc.dranovik.app.ui.activities

import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import cc.dranovik.app.toVisibleOrGone
import cc.dranovik.app.ui.fragments.userrow.UserRowI
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.viewmodels.BaseViewModel
import javax.inject.Inject

class CollapseToolbarViewModel @Inject constructor
    (var user: UserRowI?) : BaseViewModel(), CollapsibleToolbar {

    override val expanded = ObservableBoolean(true)
    override val logoVisible = ObservableBoolean(false)

    @get:Bindable
    override val displayName: String
        get() = user?.displayName ?: ""

    // Filled only when Utils.isJaLocaleInApp is true, so in any other locale kanjiVisibility below
    // becomes GONE.
    override val kanjiName: String
        get() = if (Utils.isJaLocaleInApp) user?.kanjiName ?: "" else ""

    @get:Bindable
    override val kanjiVisibility: Int
        get() = kanjiName.isNotBlank().toVisibleOrGone()

    @get:Bindable
    override val headline: String
        get() = user?.headline ?: ""

    @get:Bindable
    override val imageUrl: String
        get() = user?.imageUrl ?: ""

    // A null, empty or whitespace-only headline hides the headline view.
    @get:Bindable
    override val headlineVisibility: Int
        get() = if (user?.headline?.isNullOrBlank() == false) View.VISIBLE else View.GONE

    @get:Bindable
    override val titleVisibility: Int
        get() = View.VISIBLE

    override fun setData(user: UserRowI) {
        this.user = user
        notifyChange()
    }
}
