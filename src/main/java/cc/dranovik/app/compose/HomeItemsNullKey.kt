package cc.dranovik.app.compose

// Default content type for lazy list items: none.
object HomeItemsNullKey : (Any?) -> Any? {
    /**
     * Returning null for every item puts all items under one content type.
     */
    override fun invoke(item: Any?): Any? = null
}
