/*
 * Animates the launcher logo between two states. Collapse shrinks the logo to 52% scale and fades
 * its text out; expand restores full scale and fades the text back in. Both methods accept a
 * nullable binding and skip any view that is null.
 */
package cc.dranovik.app.ui.activities.launcher.launcheractivity

import android.view.View

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.databinding.LauncherScreenBinding

import javax.inject.Inject

class ToolbarAnimator @Inject constructor(private val resourcesManager: DataManager) {

    fun collapseToolbar(viewDataBinding: LauncherScreenBinding?) {
        viewDataBinding?.logoView?.apply { scaleXYAnimation(this, 0.52f) }
        viewDataBinding?.logoViewText?.apply { hideLogoAnimation(this) }
    }

    fun expandToolbar(viewDataBinding: LauncherScreenBinding?) {
        viewDataBinding?.logoView?.apply { scaleXYAnimation(this, 1.0f) }
        viewDataBinding?.logoViewText?.apply { showLogoAnimation(this) }
    }

    private fun scaleXYAnimation(view: View, scale: Float) {
        view.animate()
                .setDuration(resourcesManager.getInteger(R.integer.launcher_screen_fragment_slide_animation_duration).toLong())
                .scaleY(scale)
                .scaleX(scale)
                .start()
    }

    private fun hideLogoAnimation(view: View) {
        view.animate()
                .setStartDelay(0)
                .setDuration(resourcesManager.getInteger(R.integer.launcher_screen_fragment_slide_animation_duration).toLong() / 2)
                .alpha(0.0f)
                .start()
    }

    private fun showLogoAnimation(view: View) {
        view.animate()
                .setStartDelay(300)
                .setDuration(resourcesManager.getInteger(R.integer.launcher_screen_fragment_slide_animation_duration).toLong())
                .alpha(1.0f)
                .start()
    }
}
