/*
 * Places an element below the text reference and stretches it to the full width of the parent.
 */
package cc.dranovik.schedule.compose.schedule

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class CellTextConstraints(
    private val text: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(text.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // With fillToConstraints, the width fills the whole span from the parent's start edge to
        // its end edge.
        constrainAs.width = Dimension.fillToConstraints
    }

}
