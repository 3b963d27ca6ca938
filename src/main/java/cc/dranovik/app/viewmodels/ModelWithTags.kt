package cc.dranovik.app.viewmodels

/**
 * tagsVisibility tracks tags: VISIBLE when any tag exists, GONE otherwise.
 */
interface ModelWithTags {

    /**
     * View Model for tags of the model item.
     * @return List of [TagViewModel] objects.
     */
    val tags: List<TagViewModel>

    /**
     * Getter for visibility property of tags label. Depends on available-ness of the tags.
     * @return [android.view.View.VISIBLE] bin case of any tag available, [android.view.View.GONE] otherwise.
     */
    val tagsVisibility: Int
}
