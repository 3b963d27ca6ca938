/*
 * User subclass with id -1 that reports itself as the default user.
 */
package cc.dranovik.app.backend.models

class DefaultUser : User(-1) {
    override fun getKanjiName(): String = ""

    override fun getUserId(): Long = -1

    override fun isDefaultUser(): Boolean = true

    companion object {
        var DEFAULT_USER = DefaultUser()
    }
}
