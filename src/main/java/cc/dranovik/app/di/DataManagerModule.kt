/*
 * Provides a singleton ResourcesManager and exposes the same instance as StringsResource and
 * Resource, along with the singleton security manager and link handler. The login and inset
 * helpers are unscoped, so each injection gets a new one.
 */
package cc.dranovik.app.di

import android.content.Context
import cc.dranovik.app.R
import cc.dranovik.common.architecture.StringsResource
import cc.dranovik.common.loginhelper.FacebookLoginHelper
import cc.dranovik.common.loginhelper.LinkedinLoginHelper
import cc.dranovik.common.managers.Resource
import cc.dranovik.common.managers.ResourcesManager
import cc.dranovik.common.security.SecurityManager
import cc.dranovik.common.security.SecurityManagerImp
import cc.dranovik.common.utils.CustomTabsLinkHandler
import cc.dranovik.common.views.InsetViewHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataManagerModule {

    @Provides
    @Singleton
    fun provideResourceManager(@ApplicationContext context: Context): ResourcesManager = ResourcesManager(context)

    /**
     * Binds the same ResourcesManager instance to StringsResource, so strings and other resources
     * come from one object.
     */
    @Provides
    @Singleton
    fun provideStringResource(resourcesManager: ResourcesManager): StringsResource = resourcesManager

    /**
     * A third alias of the same ResourcesManager, under the Resource type.
     */
    @Provides
    @Singleton
    fun provideResource(dataManager: ResourcesManager): Resource = dataManager

    /**
     * SecurityManagerImp receives the application context, which matches its app-wide singleton
     * lifetime.
     */
    @Provides
    @Singleton
    fun provideSecurityManager(@ApplicationContext context: Context): SecurityManager = SecurityManagerImp(context)

    @Provides
    @Singleton
    fun provideCustomTabsLinkHandler(): CustomTabsLinkHandler = CustomTabsLinkHandler()

    /**
     * The Facebook app id and client token are read from string resources each time a helper is
     * built.
     */
    @Provides
    fun provideFacebookLoginHelper(
        @ApplicationContext context: Context,
        stringsResource: StringsResource
    ): FacebookLoginHelper = FacebookLoginHelper(
        context,
        stringsResource.getString(R.string.facebook_app_id),
        stringsResource.getString(R.string.facebook_client_token)
    )

    @Provides
    fun provideLinkedinLoginHelper(): LinkedinLoginHelper = LinkedinLoginHelper()

    @Provides
    fun provideInsetViewHelper(): InsetViewHelper = InsetViewHelper()
}
