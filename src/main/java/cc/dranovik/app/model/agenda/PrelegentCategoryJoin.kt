/*
 * Room link table pairing each Prelegent with a PrelegentCategory; the composite primary key
 * allows each pair only once.
 */
package cc.dranovik.app.model.agenda

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Deleting either parent row also deletes its link rows; both columns are indexed so lookups work
 * from either side.
 */
@Entity(foreignKeys = [ForeignKey(entity = Prelegent::class,parentColumns = ["id"],childColumns = ["prelegentId"],onDelete = ForeignKey.CASCADE),ForeignKey(entity = PrelegentCategory::class,parentColumns = ["id"],childColumns = ["categoryId"],onDelete = ForeignKey.CASCADE)], indices = [Index("prelegentId"),Index("categoryId")],primaryKeys = ["prelegentId","categoryId"])
data class PrelegentCategoryJoin(var prelegentId: Long = -1,var categoryId: Long = -1)
