/*
 * Shows an event's location screen. Callers put the event into a bundle with getStartBundle, and
 * onCreate reads it back from the intent extras and hosts a LocationFragment for it in the
 * container. When there are no extras or no event, no fragment is added. The toolbar insets and
 * edge-to-edge window styling are applied either way.
 */
package cc.dranovik.app.ui.location

import android.os.Bundle
import android.view.View
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.ui.activities.getEvent
import cc.dranovik.app.ui.activities.putEvent
import cc.dranovik.common.utils.setWindowEdgeToEdgeLight
import cc.dranovik.common.views.updateSystemInsetDatabinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationActivity : Hilt_LocationActivity() {

    companion object {

        /**
         * Pairs with getEvent in onCreate, which reads the event back with a DataManager.
         */
        fun getStartBundle(event: Event, dataManager: DataManager): Bundle {
            val bundle = Bundle()
            bundle.putEvent(event, dataManager)
            return bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.location)

        intent?.extras?.let { extras ->
            val event = extras.getEvent(dataManager)

            // A null event leaves the container empty; replace also drops any fragment already in
            // it.
            event?.let {
                supportFragmentManager.beginTransaction()
                        .replace(R.id.container, LocationFragment.newInstance(it, dataManager))
                        .commit()
            }
        }

        findViewById<View>(R.id.toolbar).updateSystemInsetDatabinding(top = true)

        window?.decorView?.let {
            it.setWindowEdgeToEdgeLight()
        }
    }

    override fun contentId() = R.layout.activity_with_fragment

}
