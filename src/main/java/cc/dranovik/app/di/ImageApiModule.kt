/*
 * Provides one ImageApi for the whole app, created with no arguments on first injection.
 */
package cc.dranovik.app.di

import cc.dranovik.app.base.toast.ImageApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ImageApiModule {

    @Provides
    @Singleton
    fun provideImageApi(): ImageApi = ImageApi()
}
