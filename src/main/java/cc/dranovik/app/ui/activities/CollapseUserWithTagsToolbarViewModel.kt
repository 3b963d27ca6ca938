/*
 * Merges a CollapseToolbarViewModel and a UserWithLabelsViewModel into one observable object by
 * delegating the CollapsibleToolbar and ModelWithTags interfaces to them. setData passes the user
 * to the toolbar model and, only when the user is a Prelegent, to the tag model, then notifies
 * this object's own listeners.
 */
package cc.dranovik.app.ui.activities

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import cc.dranovik.app.DataManager
import cc.dranovik.app.backend.models.agenda.Prelegent
import cc.dranovik.app.ui.fragments.userrow.UserRowI
import cc.dranovik.app.ui.fragments.userrow.UserWithLabelsViewModel
import cc.dranovik.app.viewmodels.ModelWithTags

class CollapseUserWithTagsToolbarViewModel(
    val dataManager: DataManager,
    private val collapseToolbar: CollapseToolbarViewModel = CollapseToolbarViewModel(null),
    private val modelWithTags: UserWithLabelsViewModel = UserWithLabelsViewModel(Prelegent(), dataManager),
) : BaseObservable(), CollapsibleToolbar by collapseToolbar, ModelWithTags by modelWithTags, UserWithTagsCollapsibleToolbar {

    override fun setData(user: UserRowI) {
        collapseToolbar.setData(user)
        (user as? Prelegent)?.let {
            modelWithTags.model = it
        }
        notifyChange()
    }

    /**
     * These overrides keep callback registration on BaseObservable's own list, the one that
     * notifyChange in setData fires, instead of the delegates' lists.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        super<BaseObservable>.addOnPropertyChangedCallback(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        super<BaseObservable>.removeOnPropertyChangedCallback(callback)
    }
}
