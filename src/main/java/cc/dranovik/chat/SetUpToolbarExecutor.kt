/*
 * Handles SetUpToolbar commands by copying the view model's screenTitle into the activity title,
 * and ignores every other command.
 */
package cc.dranovik.chat

import android.app.Activity
import cc.dranovik.common.architecture.Command
import cc.dranovik.common.architecture.Executor
import cc.dranovik.common.architecture.ViewModel

internal class SetUpToolbarExecutor (var activity: Activity?, var viewModel: ViewModel?) :Executor{
    override fun execute(command: Command) {
        when (command) {
            is SetUpToolbar ->{
                activity?.title = viewModel?.screenTitle
            }
        }
    }

    override fun clear() {
        // After clear, both references are null, so later commands change nothing.
        activity = null
        viewModel = null
    }
}
