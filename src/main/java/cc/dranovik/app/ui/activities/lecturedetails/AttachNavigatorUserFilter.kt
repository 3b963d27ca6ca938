/*
 * Predicate that lets a user through only when it is not the default user.
 */
package cc.dranovik.app.ui.activities.lecturedetails

import cc.dranovik.app.backend.models.User

import io.reactivex.rxjava3.functions.Predicate

private object AttachNavigatorUserFilter : Predicate<User> {
    override fun test(it: User): Boolean {
        return !it.isDefaultUser
    }
}
