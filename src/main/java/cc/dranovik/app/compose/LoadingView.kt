/*
 * Contract for a model that loads T into Compose state and reports progress, failure or an info
 * prompt.
 */
package cc.dranovik.app.compose

import androidx.compose.runtime.MutableState

interface LoadingView<T> : InfoActionModel {
    var state: MutableState<LoadingState>
    var data: MutableState<T?>
    fun loadData()
    fun load()
    fun onDataLoaded(data: T?)
    fun onError(throwable: Throwable)
    fun showInfo(message: String, actionText: String, action: () -> Unit)
    var onStateLoaded: (() -> Unit)?
}
