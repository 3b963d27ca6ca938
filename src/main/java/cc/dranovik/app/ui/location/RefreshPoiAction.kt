/*
 * Marker action telling the navigator to refresh the displayed POIs.
 */
package cc.dranovik.app.ui.location

import cc.dranovik.app.base.Action

class RefreshPoiAction : Action() {
}
