package cc.dranovik.app.model.remote

import android.graphics.PointF
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A floor-plan image of an exhibitor's location; the point marks the stand on it.
 */
data class ExhibitorMap(
    @JvmField var id: Long = 0L,
    var url: String? = null,
    @SerializedName("name") var title: String? = null
) : Serializable {

    private var pointX: Float? = null
    private var pointY: Float? = null

    val location: PointF?
        get() {
            val x = pointX ?: return null
            val y = pointY ?: return null
            return PointF(x, y)
        }

    fun setPoint(x: Float?, y: Float?) {
        pointX = x
        pointY = y
    }
}
