/*
 * Base type for agenda track items, carrying the Gson-mapped "is_scheduled" flag.
 */
package cc.dranovik.app.backend.models.agenda

import com.google.gson.annotations.SerializedName

open class AgendaBaseTrackItem {

    @SerializedName("is_scheduled")
    var isAddedToMySchedule = false
        set(value) {
            field=value
        }



    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        // The flag is not compared, so any two items of the same class are equal; the constant
        // hashCode matches this.
        return true
    }

    override fun hashCode(): Int {
        return 1
    }

}
