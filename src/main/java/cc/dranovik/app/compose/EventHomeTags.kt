/*
 * Shows a list of tags as wrapping pill-shaped chips inside a home section, with loading
 * placeholders and an empty state. FlexLayout measures every child once with the incoming
 * constraints and walks the children left to right into FlexRowData rows of FlexElement entries.
 * It can then shift each row to center it, and finally places every child at its stored point.
 * EventHomTagsSection reads the loading view model's data: null shows 24 fading placeholder chips,
 * an empty list shows a message and a button, and any other list shows one Chip per tag. The
 * previews feed fixed tag lists through anonymous LoadingViewModel subclasses.
 */
package cc.dranovik.app.compose

import android.graphics.Point
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import cc.dranovik.app.compose.features.eventhome.HomeSection
import cc.dranovik.schedule.R
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder

/**
 * Renders content inside a flex layout where each row cannot take more space than row width
 * @param modifier to be applied
 * @param center center each row of elements inside the container
 * @param span space between elements in a row
 * @param spaceBetweenRows space between rows
 * @param content content of compose view
 */
@Composable
fun FlexLayout(modifier: Modifier = Modifier, span: Dp, spaceBetweenRows: Dp, center: Boolean = false, content: @Composable () -> Unit) {
    // All working state, such as the rows and positionX, lives inside a single measure call, so
    // nothing carries over from one measure pass to the next.
    Layout(content = content, modifier = modifier, measurePolicy = object : MeasurePolicy {
        override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
            // Each child is measured with the container's own constraints, so it can be as wide as
            // maxWidth. A width exactly equal to maxWidth is what sends a child to the full-width
            // branch below.
            val placeables = measurables.map { it.measure(constraints) }

            val spanPx = span.roundToPx()
            val spaceBetweenRowsPx = spaceBetweenRows.roundToPx()
            val rows = mutableListOf<FlexRowData>()
            // The row list starts with one row, so the first element lands in it. positionX is the
            // left edge for the next element in the current row, and it already includes the span
            // after the previous element.
            var currentRow = FlexRowData(this, span = span)
            rows.add(currentRow)
            var positionX = 0

            /**
             * Vertical position of an element placed in the last row
             */
            fun positionY(placeable: Placeable) = rows.dropLast(1).sumBy { it.height } + (rows.size - 1) * spaceBetweenRowsPx

            // The y of each element comes from positionY: the heights of all earlier rows plus one
            // row spacing per earlier row. For example, the third row after two 30 px rows with
            // 10 px spacing gives 30 + 30 + 2 × 10 = 80.
            placeables.forEachIndexed { index, placeable ->
                val width = placeable.width
                // A child measured at exactly the maximum width shares its row with nothing, so it
                // goes at x 0 in a row of its own.
                if(width == constraints.maxWidth) {
                    // full width element gets a row of its own, followed by a new empty row
                    if(currentRow.elements.isEmpty()) {
                        // The current row is still empty, so it is reused for this element, and a
                        // fresh row is then opened for whatever follows.
                        currentRow.elements.add(FlexElement(placeable = placeable, place = Point(0, positionY(placeable)), width = width, height = placeable.height))
                        currentRow = FlexRowData(this, span = span)
                        rows.add(currentRow)
                        positionX = 0
                    } else {
                        // create, add, create
                        currentRow = FlexRowData(this, span = span)
                        // The current row already holds elements, so a new row is opened for this
                        // element and another one after it. positionY is read after this add, and
                        // because it drops the last row it counts the row just closed.
                        rows.add(currentRow)
                        currentRow.elements.add(FlexElement(placeable = placeable, place = Point(0, positionY(placeable)), width = width, height = placeable.height))
                        currentRow = FlexRowData(this, span = span)
                        rows.add(currentRow)
                        positionX = 0
                    }
                } else {
                    // This wraps when the element does not fit in the remaining width; no trailing
                    // span is needed. With maxWidth 300, positionX 200, width 80 and span 20, the
                    // result is 20, so the element stays in the row.
                    if(constraints.maxWidth - positionX - width < 0) {
                        // A new row is started only when the current row already has something in
                        // it, so an empty row is never left behind.
                        if(positionX != 0) {
                            currentRow = FlexRowData(this, span = span)
                            rows.add(currentRow)
                            positionX = 0
                        }
                        currentRow.elements.add(FlexElement(placeable = placeable, place = Point(positionX, positionY(placeable)), width = width, height = placeable.height))
                        // The next element in the row starts one span past this one. For example,
                        // width 80 and span 20 from x 0 give a next start of 100.
                        positionX += width + spanPx
                    } else {
                        currentRow.elements.add(FlexElement(placeable = placeable, place = Point(positionX, positionY(placeable)), width = width, height = placeable.height))
                        positionX += width + spanPx
                    }
                }
            }

            // Centering shifts each row by half of its unused width. With maxWidth 300, chips of
            // 100 and 60 px and a 20 px span, the chips sit at x 0 and 120 and the row width is
            // 180. The offset is (300 − 180) / 2 = 60, so the chips move to x 60 and 180.
            if(center) {
                rows.forEach { row ->
                    val width = constraints.constrainWidth(row.width)
                    // constrainWidth clamps the row width into the constraints, which matters for
                    // an empty row whose computed width is minus one span; that row gets an offset
                    // but has nothing to shift. Point is mutable, so each element's x is changed
                    // in place.
                    val centerOffset = (constraints.maxWidth - width) / 2

                    // offset all items in row by center offset
                    row.elements.forEach { it.place.x += centerOffset }
                }
            }

            // layout container with max width and calculated height + space between non-empty rows
            val height = (rows.count { it.elements.isNotEmpty() } - 1).coerceAtLeast(0)
            // The container always takes the full maxWidth. For rows of 30 and 30 px followed by
            // an empty row, with 10 px spacing, the height is 60 + 10 × 1 = 70. With no children,
            // the single empty row gives a height of 0.
            return layout(constraints.maxWidth, rows.sumBy { it.height } + (spaceBetweenRowsPx * height)) {
                rows.forEach { row ->
                    row.elements.forEach {
                        // All positions were fixed during measuring, so the placement step only
                        // applies the stored points.
                        it.placeable.place(it.place.x, it.place.y)
                    }
                }
            }
        }
    })
}

/**
 * Wraps the tags in HomeSection; which body it shows depends only on the current value of the
 * loading view model's data.
 */
@Composable
fun EventHomTagsSection(section: TagsSectionModel) {
    // Null data counts as empty here, so the corner edit button stays hidden both while loading
    // and when the list has no tags.
    val empty = section.loadingViewModel.data.value?.isEmpty() ?: true

    HomeSection(
        title = section.sectionTitle,
        visible = section.sectionVisible,
        topRightCorner = {
            if (!empty) {
                // This corner button and the empty-state button below both call onViewAllClicked.
                IconButton(
                    onClick = section.onViewAllClicked
                ) {
                    IconWithWord(painterResource(id = section.editIconRes), section.editIconContentDescription)
                }
            }
        }) {
        Spacer(modifier = Modifier.height(8.dp))
        // Inside the container, null data means still loading, an empty list means the empty
        // state, and any other list means chips.
        LoadingContainer(viewModel = section.loadingViewModel) {
            if (section.loadingViewModel.data.value != null) {
                if (empty) {
                    Text(section.emptyText)
                    Spacer(modifier = Modifier.height(12.dp))
                    Button(onClick = section.onViewAllClicked) {
                        Text(section.emptyActionText)
                    }
                } else {
                    // Each tag becomes a chip with white text and background Color(tag.color). The
                    // color is read as a packed ARGB int, like the values the previews build with
                    // toArgb().
                    FlexLayout(span = 8.dp, spaceBetweenRows = 4.dp, content = {
                        it.forEach { tag ->
                            Chip(
                                text = tag.text,
                                textColor = Color.White,
                                color = Color(tag.color)
                            )
                        }
                    })
                }
            } else {
                // While data is null, twenty-four placeholder chips fill the layout. They use the
                // same span and row spacing as the real chips, so the section keeps a similar
                // shape.
                FlexLayout(span = 8.dp, spaceBetweenRows = 4.dp, content = {
                    repeat(24) {
                        LoadingTextPlaceholder()
                    }
                })
            }
        }
    }
}

/**
 * Surface clips to RoundedCornerShape(50), which rounds each corner by half the shorter side and
 * gives a pill shape. The background comes before the padding, so the color also fills the 12 by 6
 * dp padding. The caller's modifier comes after the padding, so it acts only on the text area
 * inside it, and long text is cut to one line with an ellipsis.
 */
@Composable
fun Chip(text: String, modifier: Modifier = Modifier, textColor: Color = Color.White, color: Color) {
    Surface(
        shape = RoundedCornerShape(50)
    ) {
        Text(
            modifier = Modifier
                .wrapContentWidth()
                .background(color = color)
                .padding(horizontal = 12.dp, vertical = 6.dp)
                .then(modifier),
            text = text,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.caption
        )
    }
}

/**
 * A chip-sized fading block shown in place of a tag while the tags load.
 */
@Composable
fun LoadingTextPlaceholder() {
    // The fixed text only gives the block its size, and the placeholder draws over it. The
    // transparent chip color keeps any tag color from showing behind the fading block.
    Chip(
        text = "Loading tag",
        modifier = Modifier.placeholder(visible = true, highlight = PlaceholderHighlight.fade()),
        color = Color.Transparent
    )
}

/**
 * Two equal chips in a centered FlexLayout with 16 dp span and row spacing.
 */
@Preview("FlexLayout with 2 buttons", showBackground = true, group = "FlexLayout")
@Composable
fun FlexLayoutPreviewWith2Buttons() {
    FlexLayout(
        modifier = Modifier.padding(16.dp),
        span = 16.dp,
        spaceBetweenRows = 16.dp,
        center = true
    ) {
        Chip(
            text = "LALALA",
            textColor = Color.White,
            color = Color.Black
        )
        Chip(
            text = "LALALA",
            textColor = Color.White,
            color = Color.Black
        )
    }
}

/**
 * With no children, the layout keeps its single empty row and reports a height of 0 at full width.
 */
@Preview("FlexLayout empty", showBackground = true, group = "FlexLayout")
@Composable
fun FlexLayoutPreviewEmpty() {
    FlexLayout(
        modifier = Modifier.padding(16.dp),
        span = 16.dp,
        spaceBetweenRows = 16.dp,
        center = true
    ) {}
}

/**
 * Three chips of two widths in a centered layout, rendered with the en locale.
 */
@Composable
@Preview("FlexLayout with 2 buttons", showBackground = false, group = "FlexLayout", locale = "en")
fun FlexLayoutPreviewWith2ButtonsEn() {

    FlexLayout(
        modifier = Modifier.padding(16.dp),
        span = 16.dp,
        spaceBetweenRows = 16.dp,
        center = true
    ) {
        Chip(
            text = "LALALA CHIP",
            textColor = Color.White,
            color = Color.Black
        )
        Chip(
            text = "LALALA",
            textColor = Color.White,
            color = Color.Black
        )
        Chip(
            text = "LALALA CHIP",
            textColor = Color.White,
            color = Color.Black
        )
    }
}

/**
 * Fourteen fixed tags, two of them with very long text, so Chip's one-line ellipsis shows up among
 * short chips.
 */
@Composable
@Preview(showBackground = false, group = "EventHomTagsSection", apiLevel = 31)
fun EventHomTagsSectionPreview() {
    // An anonymous LoadingViewModel whose loadData hands a fixed list straight to onDataLoaded.
    val data = object : LoadingViewModel<List<Tag>>("Retry") {
        override fun loadData() {
            onDataLoaded(listOf(
                Tag("lksajdfljsadklfklsadfkljsadlkfklsadklfsakldfklaslkdfkasdfklklksajdfljsadklfklsadfkljsadlkfklsadklfsakldfklaslkdfkasdfklk", Color.Black.toArgb()),
                Tag("1", Color.Black.toArgb()),
                Tag("2", Color.Black.toArgb()),
                Tag("10000", Color.Black.toArgb()),
                Tag("10000", Color.Black.toArgb()),
                Tag("10000", Color.Black.toArgb()),
                Tag("10000", Color.Black.toArgb()),
                Tag("10000", Color.Black.toArgb()),
                Tag("10000", Color.Black.toArgb()),
                Tag("123", Color.Black.toArgb()),
                Tag("1", Color.Black.toArgb()),
                Tag("lksajdfljsadklfklsadfkljsadlkfklsadklfsakldfklaslkdfkasdfklklksajdfljsadklfklsadfkljsadlkfklsadklfsakldfklaslkdfkasdfklk", Color.Black.toArgb()),
                Tag("10000", Color.Black.toArgb()),
                Tag("234234", Color.Black.toArgb()),
            ))
        }
    }
    data.loadData()

    // The empty texts are left blank because, with a non-empty list, only the chips are shown.
    EventHomTagsSection(
        section = TagsSectionModel(
        loadingViewModel = data,
        sectionTitle = "Selected tags",
        emptyActionText = "",
        emptyText = "",
        editIconRes = R.drawable.ic_baseline_remove_24,
        editIconContentDescription = "Edit tags"
    ))
}

/**
 * Three tags, with one very long tag between two short ones.
 */
@Composable
@Preview(showBackground = false, group = "EventHomTagsSection", apiLevel = 31)
fun EventHomTagsSectionPreview2() {
    val data = object : LoadingViewModel<List<Tag>>("Retry") {
        override fun loadData() {
            onDataLoaded(
                listOf(
                    Tag("1", Color.Black.toArgb()),
                    Tag("lksajdfljsadklfklsadfkljsadlkfklsadklfsakldfklaslkdfkasdfklklksajdfljsadklfklsadfkljsadlkfklsadklfsakldfklaslkdfkasdfklk", Color.Black.toArgb()),
                    Tag("1", Color.Black.toArgb()),

                )
            )
        }
    }
    data.loadData()

    EventHomTagsSection(
        section = TagsSectionModel(
            loadingViewModel = data,
            sectionTitle = "Selected tags",
            emptyActionText = "",
            emptyText = "",
            editIconRes = R.drawable.ic_baseline_remove_24,
            editIconContentDescription = "Edit tags"
        )
    )
}
@Composable
@Preview(showBackground = false, group = "EventHomTagsSection", apiLevel = 31)
fun EventHomTagsSectionEmptyStatePreview() {
    val data = object : LoadingViewModel<List<Tag>>("Retry") {
        override fun loadData() {
            // An empty list, not null, is what selects the empty-state text and button in
            // EventHomTagsSection.
            onDataLoaded(emptyList())
        }
    }
    data.load()

    // Here emptyText and emptyActionText are filled in, because this is the only preview that
    // shows them.
    EventHomTagsSection(
        section = TagsSectionModel(
            loadingViewModel = data,
            sectionTitle = "Selected tags",
            emptyActionText = "Select your tags".uppercase(),
            emptyText = "Choosing your tags at the event helps other attendees find you. Additionally, you can receive dedicated news and surveys from the organizer.",
            editIconRes = R.drawable.ic_baseline_remove_24,
            editIconContentDescription = "Edit tags"
        )
    )
}
