/*
 * Callback that receives the text of a clicked link and the view it was in.
 */
package cc.dranovik.common.utils

import android.view.View

interface LinkClickedListener {
    fun onLinkClicked(link: String, view: View)
}
