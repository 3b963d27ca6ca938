/*
 * Combines WebSocketList and IncognitoMode, adding a disposable incognito-mode change listener.
 */
package cc.dranovik.app.ui.activities.liveqa

import io.reactivex.rxjava3.disposables.Disposable

interface LiveChat : WebSocketList, IncognitoMode {

    fun listenForIncognitoModeChanged(): Disposable
}
