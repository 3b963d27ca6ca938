/*
 * Holds an icon resource id and a text string; setDataManager ignores the manager it is given.
 */
package cc.dranovik.app.ui.activities

import cc.dranovik.app.DataManager
import cc.dranovik.app.EndlessRecyclerViewModel

class IconTextViewModel(val icon: Int, val text: String) : EndlessRecyclerViewModel.DataManagerIntegration {

    override fun setDataManager(manager: DataManager) {}
}
