/*
 * Category record with name, color, sort key and timestamps; id defaults to -1.
 */
package cc.dranovik.app.model.agenda

data class PrelegentCategory(var id: Long = -1L,var name: String? = null,var color: String? = null, var sort: Int = 0,var createdAt: Long? = null,var updatedAt: Long? = null)
