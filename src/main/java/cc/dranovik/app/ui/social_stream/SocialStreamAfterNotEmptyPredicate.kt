/*
 * Keeps only non-empty pages in the load-after stream, so an empty response is dropped rather than
 * delivered.
 */
package cc.dranovik.app.ui.social_stream

import cc.dranovik.app.backend.models.SocialStreamItem

import io.reactivex.rxjava3.functions.Predicate

internal object
SocialStreamAfterNotEmptyPredicate : Predicate<List<SocialStreamItem>> {
    override fun test(it: List<SocialStreamItem>): Boolean {
            return !it.isEmpty()
        }
    }
