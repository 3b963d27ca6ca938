/*
 * Singleton holding app-wide dependencies; each interactor provider call returns a fresh,
 * unattached instance.
 */
package cc.dranovik.common.architecture

import cc.dranovik.common.managers.ImageApi
import cc.dranovik.common.managers.Resource

object Injection {

    /**
     * These must be assigned before the provide methods read them, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageApi: ImageApi
    lateinit var resource: Resource

    fun provideResource(): Resource = resource
    fun provideImageApi(): ImageApi = imageApi

    fun provideActivitySystemInteractor(): ActivitySystemInteractor {
        return ActivitySystemInteractor()
    }

    fun provideFragmentSystemInteractor(): FragmentSystemInteractor {
        return FragmentSystemInteractor()
    }
}
