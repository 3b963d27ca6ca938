/*
 * Junction rows pairing exhibitors with categories. The composite key forbids duplicate pairs, and
 * category_id is indexed for lookups by category.
 */
package cc.dranovik.app.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["exhibitor_id", "category_id"], indices = [androidx.room.Index("category_id")])
class ExhibitorCategoryJoin(
    @ColumnInfo(name = "exhibitor_id") val exhibitorId: Long,
    @ColumnInfo(name = "category_id") val categoryId: Long
)
