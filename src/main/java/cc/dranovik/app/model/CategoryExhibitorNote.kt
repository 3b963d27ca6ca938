/*
 * Mutable holder that joins an optional category, exhibitor and note, compared by value over all
 * three fields.
 */
package cc.dranovik.app.model

class CategoryExhibitorNote {

    var category: ExhibitorCategory? = null

    var exhibitor: Exhibitor? = null

    var note: ExhibitorNote? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This requires an exact class match, so a subclass instance never equals this one, even
        // with equal fields.
        if (javaClass != other?.javaClass) return false

        other as CategoryExhibitorNote

        if (category != other.category) return false
        if (exhibitor != other.exhibitor) return false
        if (note != other.note) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, and the fields are combined with the multiplier 31, so objects
        // that are equal always produce the same hash.
        var result = category?.hashCode() ?: 0
        result = 31 * result + (exhibitor?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        return result
    }


}
