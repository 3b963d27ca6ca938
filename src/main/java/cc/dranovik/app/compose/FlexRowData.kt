/*
 * Groups the elements of one FlexLayout row and derives the row's pixel width and height from
 * them.
 */
package cc.dranovik.app.compose

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Dp

class FlexRowData(private val scope: MeasureScope, private val span: Dp, val elements: MutableList<FlexElement> = mutableListOf()) {

    /**
     * The span is converted with the scope's density. Widths 100 and 60 with a 16 px span give
     * 176, while an empty row gives minus one span.
     */
    val width: Int get() = elements.sumBy { it.width } + (with(scope) { span.roundToPx() } * (elements.size - 1))
    val height: Int get() = elements.maxByOrNull { it.height }?.height ?: 0
}
