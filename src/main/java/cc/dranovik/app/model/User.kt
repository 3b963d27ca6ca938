package cc.dranovik.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The user as chat and conversations see it: a conversation's subscribers, a message's author and
 * the signed-in user. Id -1 is the user who is not signed in.
 */
data class User(
    override var id: Long = -1,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    var email: String? = null,
    var photo: String? = null,
    var description: String? = null,
    var company: String? = null,
    var country: String? = null,
    @SerializedName("current_company") var currentCompany: String? = null
) : BaseUser, Serializable {

    val isDefaultUser: Boolean
        get() = id == -1L
}
