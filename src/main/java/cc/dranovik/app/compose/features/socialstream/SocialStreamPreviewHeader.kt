/*
 * Draws the leading row of the preview list by passing the model to the shared social stream
 * section.
 */
package cc.dranovik.app.compose.features.socialstream

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cc.dranovik.app.compose.EventSocialStreamModel
import cc.dranovik.app.compose.SocialStreamSection

@Composable
internal fun LazyItemScope.SocialStreamPreviewHeader(vm: EventSocialStreamModel) {

    SocialStreamSection(vm)
}
