/*
 * Binds three activity-scoped interfaces to implementations: LiveChat to WebSocketListImp,
 * IncognitoMode to IncognitoImp and LoadingAction to LoadingViewViewModel. @Binds adds no
 * construction code, so asking for an interface returns whatever the component provides for the
 * implementation type.
 */
package cc.dranovik.app.di

import cc.dranovik.app.ui.activities.liveqa.IncognitoImp
import cc.dranovik.app.ui.activities.liveqa.IncognitoMode
import cc.dranovik.app.ui.activities.liveqa.LiveChat
import cc.dranovik.app.ui.activities.liveqa.WebSocketListImp
import cc.dranovik.common.views.loadingview.LoadingAction
import cc.dranovik.common.views.loadingview.LoadingViewViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class ViewModelBinds {

    @Binds
    abstract fun bindLiveChat(webSocketListImp: WebSocketListImp): LiveChat

    @Binds
    abstract fun bindIncognitoMode(incognitoImp: IncognitoImp): IncognitoMode

    @Binds
    abstract fun bindLoadingAction(loadingViewViewModel: LoadingViewViewModel): LoadingAction
}
