/*
 * Bundles the list's injected view models with a disconnection banner built from a string and a
 * drawable resource, and delegates IncognitoMode to the injected instance.
 * listenForIncognitoModeChanged sets the loading view's info text color right away and again on
 * each later change, until the returned Disposable is disposed.
 */
package cc.dranovik.app.ui.activities.liveqa

import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.chat.conversation.ChatTypeMessageViewModel
import cc.dranovik.common.utils.addOnPropertyChanged
import cc.dranovik.common.views.banner.BannerViewModel
import cc.dranovik.common.views.loadingview.LoadingAction
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class WebSocketListImp @Inject constructor(
    val dataManager: DataManager,
    incognitoMode: IncognitoMode,
    override val chatTypeMessageViewModel: ChatTypeMessageViewModel,
    override val loadingViewViewModel: LoadingAction,
) : LiveChat, IncognitoMode by incognitoMode {
    /**
     * lateinit, so it must be assigned before the first read or that access throws.
     */
    override lateinit var adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>
    override val bannerViewModel: BannerViewModel = BannerViewModel(
        dataManager.getString(R.string.live_questions_web_socket_disconected),
        dataManager.getDrawable(R.drawable.ic_baseline_signal_wifi_off_24px),
    )

    override fun listenForIncognitoModeChanged(): Disposable {
        // The listener reacts only to changes, so the current value is applied first.
        invalidateInfoTextColor(incognitoModeEnabledByUser)

        return incognitoModeEnabledByUser.addOnPropertyChanged {
            invalidateInfoTextColor(
                it,
            )
        }
    }

    /**
     * Uses white while the user has incognito enabled, and the black_transparent_87 color
     * otherwise.
     */
    private fun invalidateInfoTextColor(incognitoModeEnabledByUser: ObservableBoolean) {
        loadingViewViewModel.infoTextColor.set(
            dataManager.getColor(
                if (incognitoModeEnabledByUser.get()) R.color.white
                else R.color.black_transparent_87,
            ),
        )
    }
}
