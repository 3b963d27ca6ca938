/*
 * Gathers DranovikStat records in insertion order, duplicates included, in a replaceable mutable
 * list.
 */
package cc.dranovik.app.backend.models.stats

class DranovikStatsList {
    var items: MutableList<DranovikStat> = ArrayList()

    fun addItem(item: DranovikStat) {
        items.add(item)
    }
}
