/*
 * Presents a speaker row with its second text line always hidden and the speaker's categories
 * shown as tags, hiding the tag row when there are none.
 */
package cc.dranovik.app.ui.fragments.userrow

import android.view.View

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.agenda.Prelegent
import cc.dranovik.app.viewmodels.LogoDoubleTextWithTagLabels
import cc.dranovik.app.viewmodels.TagViewModel

class UserWithLabelsViewModel(model: Prelegent, private val dataManager: DataManager) : UserRowViewModel(model), LogoDoubleTextWithTagLabels<UserRowI> {
    var model: Prelegent = model

    override fun getMain2Text(): String {
        return ""
    }

    override fun getMain2Visibility(): Int {
        return View.GONE
    }

    override val tagsVisibility: Int
        get() = if (model.categories.isEmpty()) View.GONE else View.VISIBLE

    /**
     * Tags are rebuilt on every read, each with the category name, a fixed black80 color and the
     * category's sort value.
     */
    override val tags: List<TagViewModel> get() = model.categories.map { TagViewModel(it.name, dataManager.getColor(R.color.black80),it.sort) }
}
