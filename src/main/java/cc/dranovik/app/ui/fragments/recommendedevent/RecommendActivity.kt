/*
 * Hosts RecommendEventFragment for the event carried in the launching intent and closes at once
 * when no event can be read. Both afterViews variants run the same init, which sets the title,
 * puts the fragment in the container and adjusts toolbar insets.
 */
package cc.dranovik.app.ui.fragments.recommendedevent

import android.os.Bundle
import androidx.annotation.LayoutRes
import cc.dranovik.app.R
import cc.dranovik.app.ui.activities.getEvent
import cc.dranovik.common.views.updateSystemInsetDatabinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecommendActivity : Hilt_RecommendActivity() {

    @LayoutRes
    override fun contentId() = R.layout.activity_with_fragment

    override fun beforeViews() {
        super.beforeViews()
        setDataBindingEnabled(true)
    }

    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        init()
    }

    override fun afterViews() {
        super.afterViews()
        init()
    }

    private fun init() {
        setTitle(R.string.recommend)

        // The safe calls also yield null when the intent or its extras are missing, which leads to
        // finish.
        val event = intent?.extras?.getEvent(dataManager)
        if (event == null) {
            finish()
            return
        }
        // init also runs on restore. Replace swaps out any fragment already in the container
        // instead of stacking a second one.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                RecommendEventFragment.newInstance(event, dataManager),
                "RecommendEventFragment"
            ).commit()

        toolbar.updateSystemInsetDatabinding(bottom = true)
    }
}
