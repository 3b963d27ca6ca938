package cc.dranovik.app.viewmodels

/**
 * A coloured tag (a track, an exhibitor category, an event tag) shown in a TagsView; tags are
 * ordered by sort, then by text.
 */
open class TagViewModel(text: String?, override var color: Int, val sort: Int) : cc.dranovik.tagsview.TagViewModel {
    override var text: String = text ?: ""

    companion object {
        @JvmStatic
        fun newComparator(): Comparator<TagViewModel> =
            compareBy<TagViewModel> { it.sort }.thenBy { it.text }
    }
}
