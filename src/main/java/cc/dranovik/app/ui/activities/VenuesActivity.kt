/*
 * Floor-plan screen that hosts a single VenueGalleryFragment and passes the launch intent's extras
 * straight through as its arguments. Callers build those extras with getStartBundle, from either
 * an event id or a ready venue list, and the fragment decides which one to use.
 */
package cc.dranovik.app.ui.activities

import android.annotation.SuppressLint
import android.os.Bundle
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Venue
import cc.dranovik.common.views.updateSystemInsetDatabinding

class VenuesActivity : DranovikActivity() {

    override fun beforeViews() {
        super.beforeViews()
        setDataBindingEnabled(true)
    }

    @SuppressLint("CommitTransaction")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.floor_plan)

        // Runs on every onCreate, including recreation, and replaces whatever fragment the
        // container holds.
        val fragment = VenueGalleryFragment().apply { arguments = intent.extras }
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    override fun contentId(): Int {
        return R.layout.activity_with_fragment_no_toolbar_shadow
    }

    override fun afterViews() {
        super.afterViews()
        init()
    }

    private fun init() {
        toolbar.updateSystemInsetDatabinding(bottom = true)
    }

    companion object {

        const val EVENT_VENUE_MAPS = "cc.dranovik.app.ui.activities.VenuesActivity.EVENT_VENUE_MAPS"
        const val EVENT = "cc.dranovik.app.ui.activities.VenuesActivity.EVENT"

        fun getStartBundle(eventId: Long?): Bundle {
            // Throws if eventId is null.
            return Bundle().also { it.putLong(EVENT, eventId!!) }
        }

        fun getStartBundle(venueMaps: java.util.ArrayList<Venue>?): Bundle {
            return Bundle().also { it.putSerializable(EVENT_VENUE_MAPS, venueMaps) }
        }
    }
}
