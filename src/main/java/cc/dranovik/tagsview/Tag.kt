package cc.dranovik.tagsview

/**
 * Default implementation of TagViewModel.
 * A tag class with default properties.
 */
class Tag(override var text: String, override var color: Int) : TagViewModel
