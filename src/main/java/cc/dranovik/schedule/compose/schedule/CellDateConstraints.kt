/*
 * Places an element below the date reference and stretches it from the parent's start to the start
 * of the button reference.
 */
package cc.dranovik.schedule.compose.schedule

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class CellDateConstraints(
    private val date: ConstrainedLayoutReference,
    private val button: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(date.bottom)
        constrainAs.end.linkTo(button.start)
        // Setting fillToConstraints makes the width equal to the gap between the parent's start
        // and the button.
        constrainAs.width = Dimension.fillToConstraints
    }

}
