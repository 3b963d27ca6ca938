/*
 * Draws the default Refresh material icon. Its accessibility content description is taken from the
 * social stream model, so screen readers read the model's text.
 */
package cc.dranovik.app.compose

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable

class SocialStreamRefreshIcon(
    private val vm: EventSocialStreamModel,
) {
    @Composable
    operator fun invoke() {
        Icon(
            Icons.Default.Refresh,
            contentDescription = vm.refreshContentDescription
        )
    }
}
