/*
 * Room query result pairing one Prelegent with its category link rows.
 */
package cc.dranovik.app.model.agenda

import androidx.room.Embedded
import androidx.room.Relation

class PrelegentWithCategoryJoin {

    /**
     * Matches PrelegentCategoryJoin rows whose prelegentId equals the embedded prelegent's id.
     */
    @Relation(parentColumn = "id",entityColumn = "prelegentId",entity = PrelegentCategoryJoin::class
    )
    lateinit var joins: List<CategoryWithJoin>

    @Embedded
    lateinit var prelegent: Prelegent

}
