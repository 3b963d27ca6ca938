/*
 * Holds shared composable lambdas for previews: a lazy-list spacer, a "SHOW ALL" button and a
 * filled-in event chat section.
 */
package cc.dranovik.app.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Composable lambdas without captured state, shared as singletons by the previews. */
internal object ComposableSingletonsPreviewsKt {
  /**
   * The LazyItemScope receiver lets this be passed as a lazy list item's content, adding an 8.dp
   * vertical gap.
   */
  internal val itemSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(8.dp))
  }

  internal val showAllButton: @Composable () -> Unit = {
    SocialStreamShowAllButton(buttonText = "SHOW ALL", onClick = {})
  }

  /**
   * The model is built inline from fixed strings, so the section renders without real data.
   */
  internal val eventChatSectionSample: @Composable () -> Unit = {
    EventChatSection(
      model = EventChatSectionModel(
        sectionTitle = "Event chat",
        sectionDescription = "Join the conversation with other attendees",
        ctaText = "VIEW EVENT CHAT",
      ),
    )
  }
}
