/*
 * Extensions for User: job-info and default-photo checks, and copying fields into the chat model's
 * User.
 */
package cc.dranovik.app.backend.models

/**
 * Requires both fields to be non-empty.
 */
fun User.hasJobInfo(): Boolean =
    !current_position.isNullOrEmpty() && !current_company.isNullOrEmpty()

fun String.isDefaultPhoto(): Boolean {
    return this.contains("default_user_photo.png")
}

fun User.toChatUser() = cc.dranovik.app.model.User().also {
    it.id = id
    it.firstName = first_name
    it.lastName = last_name
    it.lastName = last_name
    it.currentCompany = current_company
    it.photo = photo
}
