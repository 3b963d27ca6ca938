/*
 * Holds fixed pieces of event home tags UI as stored composable lambdas: a title row with an icon
 * and the "Discovery tags" label, and two pairs of buttons. Each button takes its label from a
 * separate lambda passed as its content. None of the lambdas reads outside state, so one shared
 * instance of each can be reused.
 */
package cc.dranovik.app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cc.dranovik.app.compose.ui.theme.DranovikRed

/** Composable lambdas without captured state, shared as singletons by the event home tags UI. */
internal object ComposableSingletonsEventHomeTagsKt {
  /**
   * The Row puts the 20.sp icon and the 18.sp label 8.dp apart and centers them vertically, so
   * their differing heights still line up.
   */
  internal val discoveryTagsTitle: @Composable () -> Unit = {
    Row(
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Text(
        text = "📁",
        color = Color.White.copy(alpha = 0.4f),
        fontSize = 20.sp,
      )
      // Setting includeFontPadding to false drops the platform's extra font padding, so the
      // label's box fits its glyphs and centers cleanly beside the icon.
      Text(
        text = "Discovery tags",
        color = Color.White.copy(alpha = 0.6f),
        fontWeight = FontWeight.Medium,
        fontSize = 18.sp,
        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
      )
    }
  }

  /**
   * The RowScope receiver is needed because Button runs its content slot inside a RowScope.
   */
  internal val editButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = "EDIT", color = DranovikRed)
  }

  internal val addButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = "ADD", color = DranovikRed)
  }

  /**
   * This emits two Buttons without a layout of its own, so the caller's layout decides how they
   * are placed.
   */
  internal val editAndAddButtons: @Composable () -> Unit = {
    Button(
      onClick = {},
      content = editButtonLabel,
    )
    Button(
      onClick = {},
      content = addButtonLabel,
    )
  }

  /**
   * Draws nothing, for a composable slot that must be filled but should show nothing.
   */
  internal val emptyContent: @Composable () -> Unit = {
  }

  internal val joinCommunityButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = "JOIN COMMUNITY")
  }

  internal val buyTicketsButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = "BUY TICKETS")
  }

  internal val joinCommunityAndBuyTicketsButtons: @Composable () -> Unit = {
    Button(
      onClick = {},
      content = joinCommunityButtonLabel,
    )
    Button(
      onClick = {},
      content = buyTicketsButtonLabel,
    )
  }
}
