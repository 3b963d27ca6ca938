package cc.dranovik.app.backend.models

/**
 * Has id -1, the same value AttendeeRegistration.userId gives when no user is attached.
 */
class DefaultUser : User(-1) {
    override val kanjiName: String get() = ""

    override val userId: Long get() = -1

    override val isDefaultUser: Boolean get() = true

    companion object {
        var DEFAULT_USER = DefaultUser()
    }
}
