/*
 * Draws the social stream section from its model as a lazy list item, through an invokable object
 * holding that model.
 */
package cc.dranovik.app.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class HomeSocialStreamSection(
    private val eventSocialStream: EventSocialStreamModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        SocialStreamSection(eventSocialStream)
    }
}
