/*
 * Shows an exhibitor's stand location by hosting ExhibitorLocationGalleryFragment inside a toolbar
 * screen. getStartIntent puts the ExhibitorModel under EXHIBITOR_DATA. onCreate reads its position
 * into the toolbar subtitle and passes the whole intent extras to the fragment as its arguments,
 * so the fragment receives the same key.
 */
package cc.dranovik.app.ui.exhibitors

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import cc.dranovik.app.R
import cc.dranovik.app.model.remote.ExhibitorModel
import cc.dranovik.app.ui.activities.ExhibitorLocationGalleryFragment
import cc.dranovik.common.utils.setWindowEdgeToEdgeLight
import cc.dranovik.common.views.updateSystemInsetDatabinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExhibitorsLocationActivity : Hilt_ExhibitorsLocationActivity() {
    override fun contentId() = R.layout.activity_with_fragment_no_toolbar_shadow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.stand_location)

        // Stays null, so no subtitle shows, when the extra is missing or has no position.
        toolbar.subtitle = intent.getParcelableExtra<ExhibitorModel>(EXHIBITOR_DATA)?.position

        // Creates the fragment through the fragment factory and replaces whatever is in the
        // container.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                supportFragmentManager.fragmentFactory.instantiate(
                    checkNotNull(javaClass.classLoader),
                    ExhibitorLocationGalleryFragment::class.java.name
                ).also { it.arguments = intent.extras }
            ).commit()

        findViewById<View>(R.id.activityContainer).setWindowEdgeToEdgeLight()

        toolbar.updateSystemInsetDatabinding(top = true)
    }

    override fun afterViews() {
        super.afterViews()
        // Set in afterViews, after onCreate has configured the toolbar.
        toolbar.elevation = 0f
    }

    companion object {
        const val EXHIBITOR_DATA = "exhibitorData"

        @JvmStatic
        fun getStartIntent(
            context: Context?,
            exhibitorModel: ExhibitorModel
        ) = Intent(context, ExhibitorsLocationActivity::class.java).apply {
            // The model travels as a Parcelable, matching getParcelableExtra in onCreate.
            putExtra(EXHIBITOR_DATA, exhibitorModel)
        }
    }
}
