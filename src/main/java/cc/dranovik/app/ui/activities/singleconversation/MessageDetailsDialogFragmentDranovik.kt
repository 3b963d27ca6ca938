/*
 * Gives the message details dialog the injected DataManager as its chat repository manager;
 * dataManager is lateinit, so reading it before Hilt injection throws.
 */
package cc.dranovik.app.ui.activities.singleconversation

import cc.dranovik.app.DataManager
import cc.dranovik.chat.ChatRepositoryManager
import cc.dranovik.chat.conversation.dialogs.MessageDetailsDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MessageDetailsDialogFragmentDranovik : Hilt_MessageDetailsDialogFragmentDranovik() {

    @Inject
    lateinit var dataManager: DataManager

    override fun provideChatRepositoryManager(): ChatRepositoryManager {
        return dataManager
    }
}
