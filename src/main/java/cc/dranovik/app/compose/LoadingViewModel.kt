/*
 * Drives a load through Compose state. load sets Loading, then calls loadData, which is empty here
 * and must end in onDataLoaded or onError to reach Loaded or Error. Only those two fire
 * onStateLoaded, and showInfo does not.
 */
package cc.dranovik.app.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

open class LoadingViewModel<T>(
    override var actionText: String = "RETRY",
    state: LoadingState = LoadingState.Unset,
    defaultValue: T? = null,
    val onError: () -> Unit = { }
) : LoadingView<T> {
    override var onStateLoaded: (() -> Unit)? = null
    override var state = mutableStateOf(state)
    override var message: String = ""
    override var data: MutableState<T?> = mutableStateOf(defaultValue)
    // The default prompt action reruns load, so the error prompt's button retries.
    override var action: () -> Unit = { load() }
    override fun loadData() {}
    override fun load() {
        state.value = LoadingState.Loading
        this.loadData()
    }

    override fun onDataLoaded(data: T?) {
        this.data.value = data
        state.value = LoadingState.Loaded
        onStateLoaded?.invoke()
    }

    override fun onError(throwable: Throwable) {
        // The constructor callback runs before the message and state change, and a null throwable
        // message becomes empty.
        onError.invoke()
        message = throwable.message ?: ""
        state.value = LoadingState.Error
        onStateLoaded?.invoke()
    }

    override fun showInfo(message: String, actionText: String, action: () -> Unit) {
        this.message = message
        this.actionText = actionText
        this.action = action
        state.value = LoadingState.Info
    }
}
