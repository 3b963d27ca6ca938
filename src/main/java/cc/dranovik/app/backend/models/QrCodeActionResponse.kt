package cc.dranovik.app.backend.models

import com.google.gson.annotations.SerializedName

data class QrCodeActionResponse(
        var status: String? = null,
        var message: String? = null,
        var event: Event? = null,
        var user: User? = null,
        @SerializedName("qrcode_type")
        private var mQrCodeType: String? = null,
        var qrSpot: QrSpot? = null,
        var wasAttendee: Boolean = false
) {
    // Reads always come from mQrCodeType; the stored value is only kept in sync by the setter.
    var qrCodeType: String = mQrCodeType ?: ""
        get() = mQrCodeType ?: ""
        set(value) {
            field = value
            // The getter reads mQrCodeType, so this write is what makes the new value visible.
            mQrCodeType = value
        }

    companion object {

        /**
         * These codes are compared with qrCodeType. TYPE_UNKNOWN matches a missing or null
         * qrcode_type.
         */
        const val TYPE_EVENT = "e"
        const val TYPE_FRIENDSHIP_REQUEST = "f"
        const val TYPE_QR_SPOT = "s"
        const val TYPE_UNKNOWN = ""
    }
}
