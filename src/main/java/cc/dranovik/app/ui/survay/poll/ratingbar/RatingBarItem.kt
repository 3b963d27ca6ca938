/*
 * Holds a rating option's value, label and x position; its label starts a quarter of the text
 * width left of that position.
 */
package cc.dranovik.app.ui.survay.poll.ratingbar

import android.graphics.Paint

import java.io.Serializable

class RatingBarItem
constructor(val value: Int, var name: String, var xPosition: Float) : Serializable {

    fun getCenterPosition(paint: Paint): Float {
        return xPosition - paint.measureText(name) / 4 + paint.measureText(name) / 2
    }

    fun getXStartPosition(paint: Paint): Float {
        return xPosition - paint.measureText(name) / 4
    }
}
