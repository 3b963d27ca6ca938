/*
 * Activity-scoped bindings. One picks the PDF saving strategy by Android version. The other builds
 * the smart lock manager from the data manager and four launcher and registration view models.
 */
package cc.dranovik.app.di

import android.app.Application
import android.os.Build
import cc.dranovik.app.DataManager
import cc.dranovik.app.smartlock.SmartLockManagerImpl
import cc.dranovik.app.store.SavePDFExecutor
import cc.dranovik.app.store.SavePDFExecutorImpQAppPrivate
import cc.dranovik.app.store.SavePDFExecutorImpPreQPublicDownload
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivityViewModel
import cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageViewModel
import cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageViewModel
import cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepViewModel
import cc.dranovik.common.managers.SmartLock
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class StorageModule {

    /**
     * On Android 10 (Q) and later, PDFs go through the app-private implementation; earlier
     * versions use the public download implementation. The method is unscoped, so each injection
     * builds a new executor.
     */
    @Provides
    fun providePdfStorageExecutor(context: Application): SavePDFExecutor =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) SavePDFExecutorImpQAppPrivate(context)
        else SavePDFExecutorImpPreQPublicDownload(context)

    /**
     * Each injection creates a new SmartLockManagerImpl, which receives the view model instances
     * the component provides for those types.
     */
    @Provides
    fun provideSmartLock(
        dataManager: DataManager,
        viewModel: LauncherActivityViewModel,
        registerNameStepViewModel: RegisterNameStepViewModel,
        loginPageViewModel: LoginPageViewModel,
        registerEmailStepPageViewMode: RegisterEmailStepPageViewModel
    ): SmartLock = SmartLockManagerImpl(
        dataManager,
        viewModel,
        registerNameStepViewModel,
        loginPageViewModel,
        registerEmailStepPageViewMode
    )
}
