/*
 * Callbacks for an action-button click and a POI-selection click.
 */
package cc.dranovik.app.ui.views.poifilterview

import android.view.View

interface PoiActions {

    fun onClickActionButton()
    fun onSelectPoiClick(v: View)

}
