/*
 * Holds login credentials together with details of the device.
 */
package cc.dranovik.app.backend.models.auth

data class AuthRequest(
		var username: String?,
		var password: String?,
		var device_id: String,
		var push_rid: String? = "",
		var device_type: String = "android"
) {
	var token: String? = null
	/**
	 * Set once from username when the object is built, so later changes to username don't reach
	 * it.
	 */
	val email: String? = username
}
