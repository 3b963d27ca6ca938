package cc.dranovik.app.model.remote

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A user as the meetings API sends it; stored in table user and, prefixed creator_, inside the
 * meeting row.
 */
@Entity(tableName = "user")
data class UserRemote(
    @PrimaryKey var id: Long = 0,
    var first_name: String = "",
    var last_name: String = "",
    var email: String? = null,
    var photo: String? = null,
    var description: String? = null,
    var language: String? = null,
    var country: String? = null,
    var location: String? = null,
    var company: String? = null,
    var linkedin_profile_url: String? = null,
    var facebook_profile_url: String? = null,
    var gender: String? = null,
    @SerializedName("year_birth") var yearBirth: String? = null,
    var about: String? = null,
    var created_at: String? = null,
    var updated_at: String? = null,
    var enable_notifications: Boolean = false,
    @SerializedName("is_staff") var staff: Boolean = false,
    @SerializedName("is_basic") var basic: Boolean = false,
    var country_name: String? = null,
    var city: String? = null,
    var current_position: String? = null,
    var current_company: String? = null,
    var phone: String? = null,
    var recommned: Boolean = false,
    var added: Boolean = false,
    var logo: String? = null,
    @SerializedName("has_facebook_merged") var hasFacebookMerged: Boolean = false,
    @SerializedName("blocked_by_me") var blockedByMe: Boolean = false,
    var kanji: String? = null
) : Serializable
