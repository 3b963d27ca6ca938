/*
 * Handles the broadcast sent after the user picks a target in a share chooser, and records stats
 * when the chosen app's package name contains "facebook" or "twitter". Hilt injects the
 * DataManager. The event id arrives in the intent extras under EVENT_ID. Each matching branch
 * builds a StatBuilder and adds both the createFacebookStats and createDranovikStats results to
 * the DataManager.
 */
package cc.dranovik.app.ui.fragments

import android.content.ComponentName
import android.content.Context
import android.content.Intent

import cc.dranovik.app.DataManager
import cc.dranovik.app.backend.models.stats.StatBuilder
import cc.dranovik.app.backend.models.stats.StatBuilder.Companion.getEventBundle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class RecommendAppChooserBroadcastReceiver : Hilt_RecommendAppChooserBroadcastReceiver() {

    @Inject
    lateinit var dataManager: DataManager

    override fun onReceive(context: Context?, intent: Intent?) {
        // Calling super lets the Hilt base class inject dataManager before it is used below.
        super.onReceive(context, intent)
        intent?.let {
            // If the extras or the key are missing, the id is -1L, and that value is still passed
            // to getEventBundle.
            val eventId = it.extras?.getLong(EVENT_ID) ?: -1L

            // Component picked by the user in the share chooser
            val item: Any? = intent.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT)
            item?.let {
                // The cast only works if the chooser put a ComponentName in this extra.
                val component = item as ComponentName
                val pckg = component.packageName
                // This is a substring match, so "facebook" anywhere in the package name matches.
                // It is checked first, so it wins if both words appear, and any other package
                // records nothing.
                if (pckg.contains("facebook")) {
                    StatBuilder("home_button_recommend_facebook", getEventBundle(eventId)).apply {
                        dataManager.addStat(this.createFacebookStats())
                        dataManager.addStat(this.createDranovikStats())
                    }
                } else if (component.packageName.contains("twitter")) {
                    StatBuilder("home_button_recommend_twitter", getEventBundle(eventId)).apply {
                        dataManager.addStat(this.createFacebookStats())
                        dataManager.addStat(this.createDranovikStats())
                    }
                }
            }
        }
    }

    companion object {
        const val EVENT_ID = "cc.dranovik.app.ui.fragments.RecommendAppChooserBroadcastReceiver.EVENT_ID"
    }
}
