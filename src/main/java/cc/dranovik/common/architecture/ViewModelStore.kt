package cc.dranovik.common.architecture

/**
 * Class to store `ViewModel`s.
 *
 * When the stored `ViewModel`s are no longer needed, `clear()` should be called,
 * which will clear all the stored `ViewModel`s.
 */
class ViewModelStore {

    private val viewModels = HashMap<String, ViewModel>()

    internal fun put(key: String, viewModel: ViewModel) {
        // The replaced model is notified before it is dropped; putting the same instance again
        // still notifies it.
        val oldViewModel = viewModels[key]
        oldViewModel?.onCleared()
        viewModels[key] = viewModel
    }

    operator fun get(key: String): ViewModel? {
        return viewModels[key]
    }

    /**
     * Removes the ViewModel stored under the key and notifies it that it is no longer used.
     */
    fun clear(key: String) {
        // An absent key does nothing; a present one gets onCleared before removal.
        val viewModel = viewModels[key]
        viewModel?.onCleared()
        viewModels.remove(key)
    }

    fun contains(key: String): Boolean {
        return viewModels.containsKey(key)
    }

    /**
     * Clears internal storage and notifies ViewModels that they are no longer used.
     */
    fun clear() {
        // Every model is notified before the map is emptied.
        for (vm in viewModels.values) {
            vm.onCleared()
        }
        viewModels.clear()
    }
}
