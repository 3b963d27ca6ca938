/*
 * Room query result bundling one Prelegent with its lecture links and its category links, both
 * matched on the embedded id.
 */
package cc.dranovik.app.model.agenda

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Lectures come through LecturePrelegentJoin rows whose prelegent column equals the id, each
 * resolving its lectures; categories come through PrelegentCategoryJoin.prelegentId.
 */
data class PrelegentWithLecture(@Embedded var prelegent: Prelegent? = null,
                                  @Relation(parentColumn = "id",entityColumn = "prelegent",
                                            entity = LecturePrelegentJoin::
                                    class)
                                  var lectures: List<PrelegentLecturesJoinResult> = listOf(),
                                  @Relation(parentColumn = "id",entityColumn = "prelegentId",
                                            entity = PrelegentCategoryJoin::class)
                                var
                                joins:List<CategoryWithJoin> = listOf())
