/*
 * Room entity for a speaker row in the agenda_prelegent table, with profile text, optional social
 * links, an event id and sort values.
 */
package cc.dranovik.app.model.agenda

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * The id is not generated automatically, so callers must supply unique ids; Room does not store
 * categories, and order maps to the ordering column.
 */
@Entity(tableName = "agenda_prelegent")
data class Prelegent(
        @PrimaryKey
    var id: Long = 0,
    var firstName: String = "",
    var lastName: String = "",
    var currentCompany: String = "",
    var currentPosition: String = "",
    var photo: String = "",
    var bio: String = "",
    var sort: Long = 0,
    var eventId: Long = -1,
    var facebookUrl: String? = null,
    var twitterUrl: String? = null,
    var linkedinUrl: String? = null,
    var instagramUrl: String? = null,
    @Ignore
    var categories: List<PrelegentCategory> = emptyList<PrelegentCategory>(),
    @ColumnInfo(name="ordering")
    var order: Int = 0
)
