/*
 * Lets each stat type store a user id in its own way.
 */
package cc.dranovik.app.backend.models.stats

interface BaseStat {

    fun setUserId(userId: Long)
}
