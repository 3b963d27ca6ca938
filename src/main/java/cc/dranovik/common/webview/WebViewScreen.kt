/*
 * An activity that hosts a JavaScript-enabled WebView and mirrors its configuration fields into a
 * WebViewViewModel. Page scripts send JSON strings to AndroidWebkit.postMessage, which parses each
 * one into an action key and a params object and passes it to every MessageHandler in the shared
 * companion list. Setup runs from afterViews through init and then readData, which picks the
 * initial URL. onStart registers a WebViewExecutor and binds the title, onStop drops that binding,
 * and onDestroy tears the WebView down at most once. Permission results for request code 200
 * become grants on a PermissionRequest kept in the WebView's tag.
 */
package cc.dranovik.common.webview

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import cc.dranovik.common.R
import cc.dranovik.common.architecture.BaseActivity
import cc.dranovik.common.databinding.FragmentWebViewBinding
import cc.dranovik.common.databinding.WebViewPopupMenuLayoutBinding
import cc.dranovik.common.managers.ResourcesManager
import cc.dranovik.common.utils.addOnPropertyChanged
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.utils.shouldStartOtherApp
import cc.dranovik.common.utils.startOtherApp

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.evvalia.sis.common.IntentFactoryCommon

import io.reactivex.rxjava3.disposables.Disposable

import timber.log.Timber

import java.util.concurrent.CopyOnWriteArrayList

open class WebViewScreen :
    BaseActivity<FragmentWebViewBinding, WebViewViewModel>() {

    companion object {
        /**
         * The list lives in the companion, so a handler added once receives messages from every
         * WebViewScreen instance. CopyOnWriteArrayList lets handlers be added or removed while
         * handleMessage is iterating, without a ConcurrentModificationException.
         */
        private val messageHandlers: MutableList<MessageHandler> = CopyOnWriteArrayList()

        fun addMessageHandler(messageHandler: MessageHandler) {
            // Duplicates are allowed, so a handler added twice is called twice per message. Each
            // removeMessageHandler call drops only one occurrence.
            messageHandlers.add(messageHandler)
        }

        fun removeMessageHandler(messageHandler: MessageHandler) {
            messageHandlers.remove(messageHandler)
        }
    }

    /**
     * When non-blank, this takes precedence over the intent's data string in readData.
     */
    var url: String? = null
    var abandonedUrls: Array<String>? = null
    var hideShareOption = false
    var hideCreateShortcutOption = false
    var hideOpenInWebBrowserOption = false
    var hideDesktopPageOption = false
    var hideUrl = false
    var swipeToRefreshEnabled = false
    var hideSettings: Boolean = false
    var overrideCustomTitle: Boolean = false
    /**
     * The value -1 means no custom title. Any other value is used as a string resource id in
     * readData.
     */
    var customTitle: Int = -1
    private var titleDisposable: Disposable? = null
    /**
     * Makes sure the WebView teardown in onDestroy runs only once.
     */
    private var destroyCalled: Boolean = false

    /**
     * Created on first access, which is in onStart or on a menu click. It binds the activity's own
     * viewModel, so popup items act on the same state as the screen.
     */
    private val popupWindow by lazy {
        val binding =
            DataBindingUtil.inflate<WebViewPopupMenuLayoutBinding>(
                LayoutInflater.from(this),
                R.layout.web_view_popup_menu_layout,
                null,
                false
            )

        binding.viewModel = viewModel
        val popup = PopupWindow(binding.root, WRAP_CONTENT, WRAP_CONTENT)
        popup.elevation = resources.getDimension(R.dimen.toolbar_elevation)
        popup
    }

    override fun contentId() = R.layout.fragment_web_view

    override fun createViewModel() = WebViewViewModel(ResourcesManager(this))

    /**
     * Every handler sees every message whatever its key, so each handler has to filter on key
     * itself.
     */
    fun handleMessage(key: String, params: JsonObject) {
        Timber.d("Received message with key: $key and params $params")
        messageHandlers.forEach { it.onMessage(this, key, params) }
    }

    override fun afterViews() {
        super.afterViews()
        // A fresh start uses deleteData = true, which wipes all stored web data.
        init()
    }

    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        // On the restore path web storage is kept. The back and forward state is restored only
        // after init has configured the WebView.
        init(false)
        viewDataBinding?.webView?.restoreState(savedInstanceState)
    }

    private fun init(deleteData: Boolean = true) {
        val binding = viewDataBinding
        val navigationIcon = R.drawable.ic_close_white_24dp
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(navigationIcon)
        }
        if (binding != null) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.accent)
            window.navigationBarColor = ContextCompat.getColor(this, R.color.black38)

            // This is a static setting and applies to every WebView in the process.
            WebView.setWebContentsDebuggingEnabled(false)
            binding.webView.settings.javaScriptEnabled = true
            // Page scripts reach this object as window.AndroidWebkit. It only works because
            // JavaScript was enabled on the line above.
            binding.webView.addJavascriptInterface(AndroidWebkit(), "AndroidWebkit")
            binding.webView.settings.domStorageEnabled = true
            if (deleteData) {
                // This clears storage for all origins used by the app's WebViews, not just this
                // page.
                WebStorage.getInstance().deleteAllData()
            }
        }
        readData()
    }

    fun readData() {
        // Fields such as url, customTitle and the hide flags are read below only after this
        // restore from the extras has run.
        intent.extras?.let { IntentFactoryCommon.restoreSis(this, it) }

        viewModel?.hideUrl = hideUrl
        viewModel?.showCreateShortcutOption = !hideCreateShortcutOption
        viewModel?.showDesktopPageOption = !hideDesktopPageOption
        viewModel?.showOpenInWebBrowserOption = !hideOpenInWebBrowserOption
        viewModel?.showShareOption = !hideShareOption
        viewModel?.abandonedUrls = abandonedUrls
        viewModel?.refreshingEnabled?.set(swipeToRefreshEnabled)
        viewModel?.overrideCustomTitle = overrideCustomTitle
        // For example, customTitle = R.string.x sets the flag to true and the title to that
        // string. A value of -1 sets the flag to false and leaves the title unchanged.
        viewModel?.customTitle = customTitle != -1
        if (customTitle != -1) {
            viewModel?.title?.set(getString(customTitle))
        }

        // A null or blank url falls back to intent.dataString. If both are absent, no initial URL
        // is set.
        if (!url.isNullOrBlank()) {
            setInitialUrl(url!!)
        } else if (intent?.dataString != null) {
            setInitialUrl(intent?.dataString ?: "")
        }
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(viewDataBinding?.webView, true)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A granted CAMERA permission maps to video capture and a granted RECORD_AUDIO permission
        // maps to audio capture. MODIFY_AUDIO_SETTINGS and anything else add nothing. For example,
        // [CAMERA, RECORD_AUDIO] with [GRANTED, DENIED] yields only RESOURCE_VIDEO_CAPTURE.
        if (requestCode == 200) {
            // Map granted Android permissions to the WebView resources they unlock
            val allowed = permissions.mapIndexedNotNull { i, perm ->
                when (perm) {
                    Manifest.permission.CAMERA -> if (grantResults[i] == PackageManager.PERMISSION_GRANTED) PermissionRequest.RESOURCE_VIDEO_CAPTURE else null
                    Manifest.permission.MODIFY_AUDIO_SETTINGS -> null
                    Manifest.permission.RECORD_AUDIO -> if (grantResults[i] == PackageManager.PERMISSION_GRANTED) PermissionRequest.RESOURCE_AUDIO_CAPTURE else null
                    else -> null
                }
            }
            // If the tag is missing or is not a PermissionRequest, the result is ignored.
            viewDataBinding?.webView?.tag?.takeIf { it is PermissionRequest }?.let {
                val request = it as PermissionRequest
                // The distinct call collapses duplicates when the same permission appears more
                // than once.
                request.grant(allowed.filterNotNull().distinct().toTypedArray())
            }
        }
    }

    fun setInitialUrl(url: String) {
        // The screen closes only if another app actually starts. If that launch fails, the URL
        // loads in the WebView instead.
        if (shouldStartOtherApp(url)) {
            if (startOtherApp(this, url)) {
                finish()
                return
            }
        }
        viewModel?.setInitialUrl(url)
    }

    fun setTitle(title: String?) {
        setTitle(title as CharSequence?)
        // The title listener from onStart calls back into this method. ObservableField does not
        // notify when the value is unchanged, so the round trip stops after one pass.
        viewModel?.title?.set(title)
    }

    fun getArguments() = intent?.extras

    override fun onStart() {
        super.onStart()
        val view = viewDataBinding?.webView
        val resourcesManager = ResourcesManager(this)
        // A new executor is registered on every start. Passing popupWindow here forces its lazy
        // creation.
        systemInteractor.registerExecutor(
            WebViewExecutor(
                resourcesManager,
                view,
                popupWindow,
                object : WebViewExecutor.OnWebPageModeSwitched {
                    override fun onWebPageModeChanged(mode: Int) {
                        // Only mode 1 checks the site-mode toggle; any other mode unchecks it.
                        viewModel?.siteModeChecked?.set(mode == 1)
                    }
                })
        )
        // This is disposed in onStop, so each start and stop pair holds exactly one listener.
        titleDisposable = viewModel?.title?.addOnPropertyChanged { setTitle(it.get()) }
    }

    override fun onStop() {
        super.onStop()
        // stop working local stream
        viewDataBinding?.webView?.evaluateJavascript(
            "if(window.localStream){" +
                    "window.localStream.stop();" +
                    "}",
            null
        )
        titleDisposable.safeDispose()
    }

    override fun onDestroy() {
        if (!destroyCalled) {
            destroyCalled = true
            // pauseTimers is process-wide and affects every WebView. clearCache(true) also deletes
            // disk files.
            viewDataBinding?.webView?.apply {
                onPause()
                removeAllViews()
                pauseTimers()
                clearCache(true)
                clearHistory()
                destroy()
                // Removes cookies for the whole app asynchronously, with the completion ignored.
                CookieManager.getInstance().removeAllCookies { }
            }
        }
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // When hideSettings is true, no menu is inflated, so onPrepareOptionsMenu finds no
        // settings item.
        if (!hideSettings) {
            menuInflater.inflate(R.menu.web_view_menu, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val item = menu?.findItem(R.id.settings)

        (item?.actionView as? ImageView)?.apply {
            setImageResource(R.drawable.ic_more_vert_white_24dp)
            setOnClickListener {
                // The negative y offset pulls the popup up by the icon's height, so it overlaps
                // the icon instead of dropping below it.
                popupWindow.showAsDropDown(it, 0, -it.height)
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onUserInteraction() {
        // A touch while the popup is showing only dismisses it and skips the default handling.
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        } else {
            super.onUserInteraction()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button shows the close icon set in init and finishes the screen.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Default back handling runs when the view model returns false or is null.
        if (viewModel?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The WebView state is written before super so it ends up in the saved bundle.
        viewDataBinding?.webView?.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun navHostFragmentId(): Int {
        return 0
    }

    interface MessageHandler {
        fun onMessage(webViewScreen: WebViewScreen, key: String, params: JsonObject)
    }

    /**
     * Declared inner so it can call this screen's handleMessage.
     */
    inner class AndroidWebkit {
        @JavascriptInterface
        fun postMessage(message: String?) {
            try {
                // The message is expected to look like {"action": "close", "params": {}}. A null
                // message, bad JSON, a missing action, or non-object params throws, and the
                // message is logged and dropped.
                val jObject = JsonParser.parseString(message).asJsonObject
                val key = jObject.get("action").asString
                val params = jObject.get("params").asJsonObject
                handleMessage(key, params)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
