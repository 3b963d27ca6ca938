/*
 * Caches view models by string key in one map that the whole process shares. Each model is created
 * on first request and reused until clear empties the map.
 */
package cc.dranovik.app.ui.fragments.altagenda

import cc.dranovik.common.architecture.ViewModel

class ViewModelProvider {
    companion object {
        private val hashMap = HashMap<String, ViewModel>()

        fun <T : ViewModel> provide(key: String, modelClass: Class<T>): T {
            try {
                // If the key is already stored, the stored model is returned. Otherwise the
                // no-argument constructor builds a new model, which is stored under the key before
                // it is returned.
                return hashMap[key] as? T ?: modelClass.newInstance().also { hashMap[key] = it }
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }

        }

        fun clear(){
            hashMap.clear()
        }
    }

}
