/*
 * Adds a bindable hide-past-items option to tag filtering: its visibility, its tag row model and
 * its click handler.
 */
package cc.dranovik.app.ui.fragments.altagenda

import androidx.databinding.Bindable

import cc.dranovik.app.ui.fragments.attendees.TagsInterface
import cc.dranovik.app.ui.fragments.attendees.TagsRowViewModel

interface LectureTagsFiltering : TagsInterface {

    @get:Bindable val hidePastItemOptionVisibility: Int

    val hidePastItemViewModel: TagsRowViewModel

    fun onHidePastClicked()
}
