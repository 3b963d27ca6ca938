package cc.dranovik.chat_model.remote

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RemoteEvent(
        val id: Long,
        val logo: String?,
        val name: String?
) : Serializable {
    /**
     * List of ids of operators of this event
     */
    @SerializedName("operators_ids")
    var operatorsIds: Array<Long?>? = null
        /**
         * Private setter: only deserialization fills this, and entries may be null.
         */
        private set
}
