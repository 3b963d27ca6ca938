package cc.dranovik.app

import android.content.Context
import android.content.Intent
import cc.dranovik.common.utils.NetworkUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Re-syncs the signed-in user's data and badge counters when the network comes back.
 */
@AndroidEntryPoint
class SyncOnConnectionAvailable : Hilt_SyncOnConnectionAvailable() {

    @Inject
    lateinit var dataManager: DataManager

    override fun onReceive(context: Context?, intent: Intent?) {
        // The Hilt base class injects fields in onReceive.
        super.onReceive(context, intent)
        if (context == null || !NetworkUtils.isNetworkConnected(context)) return
        dataManager.syncUserData()
        dataManager.syncBadgeCounters()
    }
}
