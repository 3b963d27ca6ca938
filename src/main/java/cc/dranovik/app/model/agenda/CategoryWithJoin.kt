package cc.dranovik.app.model.agenda

import androidx.room.Embedded
import androidx.room.Relation

/**
 * category holds the link row and joins the categories it points at.
 */
class CategoryWithJoin {

    @Embedded
    lateinit var category: PrelegentCategoryJoin

    @Relation(parentColumn = "categoryId", entityColumn = "prelegent_category_id", entity = PrelegentCategory::class)
    lateinit var joins: List<PrelegentCategory>
}
