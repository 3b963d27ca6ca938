/*
 * Room entity for an event's exhibitor category, related to its exhibitors through
 * ExhibitorCategoryJoin rows (category_id to exhibitor_id). It also offers a copy that leaves the
 * exhibitor list out, and a mapper from the remote category model.
 */
package cc.dranovik.app.model

import androidx.room.Entity
import androidx.room.Junction
import androidx.room.PrimaryKey
import androidx.room.Relation
import cc.dranovik.app.model.remote.ExhibitorCategoryModel

@Entity
data class ExhibitorCategory(

    @PrimaryKey
    var id : Long = 0L,
    var name : String? = null,
    var eventId: Long = 0L,
    var color: String? = null,
    var sort: Int = 0,
    var createdAt : Long? = null,
    var updatedAt : Long? = null,

    @Relation(
        entity = Exhibitor::class,
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(ExhibitorCategoryJoin::class, parentColumn = "category_id", entityColumn = "exhibitor_id")
    )
    var exhibitors: List<Exhibitor>? = null

) {
    /**
     * Copies every scalar field but leaves exhibitors null. A field added to the class must also
     * be copied here, or the copy silently drops it.
     */
    fun clone(): ExhibitorCategory {
        val clone = ExhibitorCategory()
        clone.sort = sort
        clone.id = id
        clone.color = color
        clone.eventId = eventId
        clone.name = name
        clone.createdAt = createdAt
        clone.updatedAt = updatedAt

        return clone
    }

    companion object {

        fun from(exhibitorCategoryModel: ExhibitorCategoryModel) : ExhibitorCategory {

            // Starting exhibitors as an empty list keeps the mutable copy below non-null.
            // Timestamps take the remote dates' time values, and a missing date stays null.
            val category = ExhibitorCategory(exhibitorCategoryModel.id, exhibitorCategoryModel.name, exhibitorCategoryModel.event_id, exhibitorCategoryModel.color, exhibitorCategoryModel.sort,
                exhibitorCategoryModel.createdAt?.time, exhibitorCategoryModel.updatedAt?.time, emptyList())

            var myList = category.exhibitors?.toMutableList()

            // Converts each remote exhibitor in order. An empty remote list still leaves an empty,
            // non-null exhibitors list.
            exhibitorCategoryModel.exhibitors.forEach {
                myList?.add(Exhibitor.from(it))
            }


            category.exhibitors = myList
            return category
        }
    }


}
