/*
 * Lays out one schedule cell inside a ConstraintLayout. The time range runs along the top up to an
 * icon button in the top end corner, and the item's text sits below it. A column under the text
 * holds the prelegents line, when present, and then the description. Secondary lines are drawn at
 * medium content alpha while the item's text keeps full alpha. Tapping the icon hands the item to
 * onIconClicked.
 */
package cc.dranovik.schedule.compose.schedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import cc.dranovik.schedule.dateTimeInstance

/**
 * The content of a cell: the time range and the icon button on top, the item's text under them,
 * then its prelegents (when there are any) and its description.
 */
@Composable
fun ConstraintLayoutScope.cellConstraints(rangeItem: RangeItemImpl, onIconClicked: OnCellIconClicked) {
    // The references are used in roles their names don't match: timeRef holds the icon button, and
    // eventTextVerticalHelperRef holds the time range text, which the item's text is constrained
    // against.
    val (eventTextRef, timeRef, eventTextVerticalHelperRef, timeRefVerticalHelperRef) = createRefs()

    Text(
        rangeItem.text,
        modifier = Modifier
            .constrainAs(eventTextRef, eventTextConstraintBlock(eventTextVerticalHelperRef, timeRef))
            .padding(start = 8.dp),
        color = MaterialTheme.colors.onBackground,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.subtitle1,
    )

    Column(
        modifier = Modifier.constrainAs(timeRefVerticalHelperRef, timeLineConstraintBlock(eventTextRef)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty prelegentsText skips the row entirely, so the description moves up to sit
        // directly under the item's text.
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
        // The time range is placed against the icon's reference, so both references are passed
        // along with the scope.
        RangeDetails(rangeItem, this, eventTextVerticalHelperRef, timeRef)
    }

    IconButton(
        onClick = { onIconClicked(rangeItem) },
        modifier = Modifier.constrainAs(timeRef, iconConstraintBlock)
    ) {
        IconContent(rangeItem)
    }
}

/**
 * Below the time range, between the cell's start and the icon.
 */
fun eventTextConstraintBlock(
    rangeDetails: ConstrainedLayoutReference,
    icon: ConstrainedLayoutReference
): ConstrainScope.() -> Unit = { CellDateConstraints(rangeDetails, icon).invoke(this) }

/**
 * Below the item's text, across the whole cell.
 */
fun timeLineConstraintBlock(eventText: ConstrainedLayoutReference): ConstrainScope.() -> Unit =
    { CellTextConstraints(eventText).invoke(this) }

/**
 * The icon sits in the cell's top end corner.
 */
val iconConstraintBlock: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    end.linkTo(parent.end)
}

@Composable
fun prelegentsLine(rangeItem: RangeItemImpl) {
    // Calls the composable that CellPrelegentRow builds for this item.
    CellPrelegentRow(rangeItem).invoke()
}

@Composable
fun rangeLine(rangeItem: RangeItemImpl) {
    // Shows the item's description, cut to two lines with an ellipsis after that.
    Text(
        text = rangeItem.description,
        modifier = Modifier.padding(horizontal = 8.dp),
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        style = MaterialTheme.typography.body2
    )
}

/**
 * The item's start and end time, in the short time style, on the cell's first line beside the
 * icon.
 */
@Composable
fun RangeDetails(
    rangeItem: RangeItemImpl,
    scope: ConstraintLayoutScope,
    ref: ConstrainedLayoutReference,
    iconRef: ConstrainedLayoutReference
) {
    // constrainAs is a member of ConstraintLayoutScope, so this composable, which sits outside the
    // layout lambda, brings the passed scope in to use it.
    with(scope) {
        Text(
            text = dateTimeInstance.format(rangeItem.startDate) + " - " + dateTimeInstance.format(rangeItem.endDate),
            modifier = Modifier
                .constrainAs(ref) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(iconRef.start)
                    // fillToConstraints makes the width exactly the span from the parent's start
                    // to the icon's start, so a long range wraps instead of running under the
                    // icon.
                    width = Dimension.fillToConstraints
                }
                .padding(start = 8.dp, top = 8.dp),
            style = MaterialTheme.typography.caption
        )
    }
}

@Composable
fun IconContent(rangeItem: RangeItemImpl) {
    // rangeItem.icon is a drawable resource id, tinted with the same onBackground colour as the
    // item's text.
    Icon(
        painter = painterResource(rangeItem.icon),
        contentDescription = "",
        tint = MaterialTheme.colors.onBackground
    )
}
