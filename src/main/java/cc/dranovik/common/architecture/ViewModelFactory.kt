/*
 * Creates view models by reflection through their no-argument constructor, so each class needs one
 * that can be accessed.
 */
package cc.dranovik.common.architecture

class ViewModelFactory : ViewModelProvider.Factory {

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.newInstance()
    }
}
