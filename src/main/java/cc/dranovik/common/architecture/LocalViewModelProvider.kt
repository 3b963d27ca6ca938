/*
 * Caches one view model per string key: the first request for a key builds it through the current
 * factory, and later requests return that same instance until clear empties the cache.
 */
package cc.dranovik.common.architecture

class LocalViewModelProvider(var factory: ViewModelProvider.Factory) {

    private val hashMap = hashMapOf<String, ViewModel>()

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> provide(key: String, modelClass: Class<T>): T {
        try {
            var viewModel: ViewModel? = hashMap[key]
            if (viewModel == null) {
                viewModel = factory.create(modelClass)
                // The instance is cached before the cast, so it stays stored under this key even
                // if the caller's type does not match.
                hashMap[key] = viewModel
            }
            return viewModel as T
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }

    fun clear() {
        // Only drops the references; unlike ViewModelStore.clear, the cached view models do not
        // get onCleared.
        hashMap.clear()
    }
}
