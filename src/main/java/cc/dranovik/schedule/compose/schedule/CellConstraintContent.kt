/*
 * Lays out one schedule cell inside a shared ConstraintLayout scope: the event text, a column with
 * the optional prelegents line and the range line, the range details, and an icon button. Each
 * child is tied to one of four refs that are made fresh on every composition after the scope is
 * reset. At the end, the scope's helper hash is compared with the value taken before the reset, so
 * the owner is told when the helpers have changed.
 */
package cc.dranovik.schedule.compose.schedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

class CellConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val rangeItem: RangeItemImpl,
    private val onIconClicked: (RangeItemImpl) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Read before reset() so that the check at the end compares the previous helper set with
        // the one built in this pass.
        val lastHashCode = scope.helpersHashCode

        //always reset before create new refs
        scope.reset()

        // Refs are handed out in order, so reordering these four names changes which ref each
        // child is bound to.
        val (
            eventTextRef,
            timeRef,
            eventTextVerticalHelperRef,
            timeRefVerticalHelperRef
        ) = scope.createRefs()

        Text(
            rangeItem.text,
            modifier = with(scope) {
                Modifier
                    .constrainAs(
                        eventTextRef,
                        remember(eventTextVerticalHelperRef,
                            timeRef
                        ) {
                            eventTextConstraintBlock(
                                eventTextVerticalHelperRef,
                                timeRef,
                            )
                        }
                    )
            }
                .padding(start = 8.dp),
            color = MaterialTheme.colors.onBackground,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.subtitle1,

            )


        //Time text
        Column(
            modifier = with(scope) {
                Modifier.constrainAs(
                    timeRefVerticalHelperRef,
                    remember(eventTextRef) {
                        timeLineConstraintBlock(eventTextRef)
                    }
                )
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When prelegentsText is empty the column holds only the range line.
            if (rangeItem.prelegentsText.isNotEmpty()) {
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                    prelegentsLine(rangeItem)
                }
            }
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                rangeLine(rangeItem)
            }
        }


        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {

            // Receives the scope and the same two refs that the event text is constrained against.
            RangeDetails(
                rangeItem,
                scope,
                eventTextVerticalHelperRef,
                timeRef
            )

        }

        //Icon
        IconButton(
            onClick = { onIconClicked(rangeItem) },
            modifier = with(scope) {
                // The icon takes timeRef, which the event text block also references, so the
                // text's constraints depend on where the icon is placed.
                Modifier.constrainAs(
                    timeRef,
                    iconConstraintBlock
                )
            }
        ) {
            IconContent(rangeItem)
        }

        // A pass that rebuilds identical helpers leaves the hash unchanged and does not notify.
        if (scope.helpersHashCode != lastHashCode) {
            onHelpersChanged()
        }
    }
}
