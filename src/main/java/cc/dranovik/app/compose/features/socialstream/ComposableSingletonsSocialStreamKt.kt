/*
 * Holds five sample composable lambdas, each of which renders one fixed SocialStreamItem through
 * TwitterRow or InstagramRow. The samples differ mainly in whether avatarUrl and image get the
 * ic_event_logo_preview drawable resource id or an empty string. Because the same parameter
 * receives both an Int and a String across the samples, its declared type must accept both kinds
 * of value. Nothing here holds state, and no lambda depends on another or on call order.
 */
package cc.dranovik.app.compose.features.socialstream

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import cc.dranovik.app.compose.R
import cc.dranovik.app.compose.SocialStreamItem

/**
 * As an object, its lambda values are created once, when the object is first accessed, and every
 * caller then reuses those same instances instead of building a new lambda on each call.
 */
internal object `ComposableSingletons$SocialStreamKt` {
    /**
     * Twitter sample with avatarUrl set to an empty string and image set to the preview drawable.
     */
    internal val lambda1: @Composable() (() -> Unit) = {
        TwitterRow(
            item = SocialStreamItem(
                user = "SampleUser",
                date = "21 kwi 07:09",
                avatarUrl = "",
                userHandle = "Instagram: @SampleUser",
                msg = "Some long message #costam @costam\nSome long message #costam @costam\n#end",
                icon = Icons.Default.Share,
                image = R.drawable.ic_event_logo_preview,
                channelName = "twitter"
            )
        )
    }
    /**
     * Instagram sample with both avatarUrl and image set to the preview drawable resource id.
     */
    internal val lambda2: @Composable() (() -> Unit) = {
        InstagramRow(
            item = SocialStreamItem(
                user = "SampleUser",
                date = "21 kwi 07:09",
                avatarUrl = R.drawable.ic_event_logo_preview,
                userHandle = "Instagram: @SampleUser",
                msg = "Some long message #costam @costam\nSome long message #costam @costam\n#end",
                icon = Icons.Default.Share,
                image = R.drawable.ic_event_logo_preview,
                channelName = "instagram"
            )
        )
    }
    /**
     * Same as lambda2 except that image is an empty string instead of a resource id.
     */
    internal val lambda3: @Composable() (() -> Unit) = {
        InstagramRow(
            item = SocialStreamItem(
                user = "SampleUser",
                date = "21 kwi 07:09",
                avatarUrl = R.drawable.ic_event_logo_preview,
                userHandle = "Instagram: @SampleUser",
                msg = "Some long message #costam @costam\nSome long message #costam @costam\n#end",
                icon = Icons.Default.Share,
                image = "",
                channelName = "instagram"
            )
        )
    }
    /**
     * Instagram sample with both avatarUrl and image as empty strings.
     */
    internal val lambda4: @Composable() (() -> Unit) = {
        InstagramRow(
            item = SocialStreamItem(
                user = "SampleUser",
                date = "21 kwi 07:09",
                avatarUrl = "",
                userHandle = "Instagram: @SampleUser",
                msg = "Some long message #costam @costam\nSome long message #costam @costam\n#end",
                icon = Icons.Default.Share,
                image = "",
                channelName = "instagram"
            )
        )
    }
    /**
     * Same as lambda1 except that avatarUrl also carries the preview drawable.
     */
    internal val lambda5: @Composable() (() -> Unit) = {
        TwitterRow(
            item = SocialStreamItem(
                user = "SampleUser",
                date = "21 kwi 07:09",
                avatarUrl = R.drawable.ic_event_logo_preview,
                userHandle = "Instagram: @SampleUser",
                msg = "Some long message #costam @costam\nSome long message #costam @costam\n#end",
                icon = Icons.Default.Share,
                image = R.drawable.ic_event_logo_preview,
                channelName = "twitter"
            )
        )
    }
}
