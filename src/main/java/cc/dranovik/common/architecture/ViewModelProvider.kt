package cc.dranovik.common.architecture

import kotlin.DeprecationLevel
import timber.log.Timber

/**
 * Retrieves or creates instances of [ViewModel]s.
 *
 * If this provider is used in a non-lifecycle aware class, then [clear] should be
 * called in the appropriate time.
 */
@Suppress("unused")
@Deprecated(
    "Use dependency injection Hilt instead of that class",
    level = DeprecationLevel.WARNING
)
/**
 * Each instance owns its own ViewModelStore, so models are shared only through the same provider.
 */
class ViewModelProvider(

    private val viewModelFactory: Factory
) {

    private val store = ViewModelStore()

    /**
     * Returns an existing ViewModel or creates a new one, associated with this `ViewModelProvider`.
     *
     * @param modelClass The class of the ViewModel to retrieve; a string identifier for the ViewModel is derived from this class.
     * @param <T>        The type parameter for the ViewModel.
     * @return A ViewModel that is an instance of the given type `T`.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    operator fun <T : ViewModel> get(modelClass: Class<T>): T {
        val key: String = getKey(modelClass)
        return get(key, modelClass)
    }

    private fun <T : ViewModel> getKey(modelClass: Class<T>): String {
        // For a class com.example.FooViewModel the key is DEFAULT_KEY +
        // ":com.example.FooViewModel", so one entry per class.
        return "cc.dranovik.common.architecture.ViewModelProvider.DefaultKey" + ":" + getClassCanonicalName(modelClass)
    }

    /**
     * Returns an existing ViewModel or creates a new one, associated with this `ViewModelProvider`.
     *
     * @param key        The key to use to identify the ViewModel.
     * @param modelClass The class of the ViewModel to retrieve.
     * @param <T>        The type parameter for the ViewModel.
     * @return A ViewModel that is an instance of the given type `T`.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalAccessException::class, InstantiationException::class)
    operator fun <T : ViewModel> get(key: String, modelClass: Class<T>): T {
        var viewModel: ViewModel? = store[key]
        // isInstance is false for null, so a missing entry and a wrong-typed entry both fall
        // through to creation.
        if (modelClass.isInstance(viewModel)) {
            return viewModel as T
        } else {
            if (viewModel != null) {
                Timber.e("View model stored in key $key is not an instance of ${viewModel::class.java.name}")
            }
        }
        // Store.put calls onCleared on any model replaced under this key before storing the new
        // one.
        viewModel = viewModelFactory.create(modelClass)
        store.put(key, viewModel)
        return viewModel
    }

    fun <T : ViewModel> clear(modelClass: Class<T>) {
        val key = getKey(modelClass)
        store.clear(key)
    }

    /**
     * The default key matches get(modelClass), so a model stored here is returned by that get if
     * it is of that type.
     */
    fun <T : ViewModel> store(viewModel: ViewModel, modelClass: Class<T>, key: String = getKey(modelClass)) {
        store.put(key, viewModel)
    }

    /**
     * True for any entry under the key, even one that get would replace because its type differs.
     */
    fun <T : ViewModel> isInStore(modelClass: Class<T>, key: String = getKey(modelClass)): Boolean {
        return store.contains(key)
    }

    private fun <T : ViewModel> getClassCanonicalName(classObject: Class<T>): String {
        // canonicalName is null for local and anonymous classes, which therefore cannot produce a
        // key.
        return classObject.canonicalName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    }

    fun clear(key: String) {
        store.clear(key)
    }

    fun clear() {
        store.clear()
    }

    /**
     * Implementations of `Factory` interface are responsible to instantiate ViewModels.
     */
    interface Factory {

        /**
         * Creates a new instance of the given `Class`.
         *
         * @param modelClass a `Class` whose instance is requested
         * @param <T>        The type parameter for the ViewModel.
         * @return a newly created ViewModel
         */
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun <T : ViewModel> create(modelClass: Class<T>): T
    }
}
