/*
 * Pairs a single social stream item with a list, empty by default.
 */
package cc.dranovik.app.backend.models

data class SocialStreamModel(
    var items: List<SocialStreamItem> = listOf(),
    var item: SocialStreamItem,
)
