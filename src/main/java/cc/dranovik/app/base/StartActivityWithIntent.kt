/*
 * Opens the command's URL with an ACTION_VIEW intent, letting the system pick a handler.
 */
package cc.dranovik.app.base

import android.content.Context
import android.content.Intent
import android.net.Uri

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.common.architecture.Navigator

import timber.log.Timber

data class StartActivityWithIntent(var dataManager: DataManager, val url: String) : Action() {
    companion object {
        fun handleCommand(context: Context, option: Navigator.Options, vararg data: Any?) {
            option.getCommand(data)?.let {
                if (it is StartActivityWithIntent) {
                    // Inside this block the intent is named startCommand, so it still refers to
                    // the command.
                    Intent(Intent.ACTION_VIEW).also {startCommand->
                        startCommand.data =Uri.parse(it.url)
                        try {
                            context.startActivity(startCommand)
                        }catch (e:Exception){
                            Timber.e(e)
                            it.dataManager.showToast(e.message?:it.dataManager.getString(R.string.Something_went_wrong))
                        }
                    }
                }
            }
        }
    }


}
