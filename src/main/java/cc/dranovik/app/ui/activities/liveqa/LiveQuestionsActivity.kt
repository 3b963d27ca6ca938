/*
 * Hosts a live Q&A screen whose RecyclerView is anchored to its bottom and bound to an injected
 * view model that is restored from the launching intent's extras. Navigator commands arriving
 * through moveForward steer scrolling. SetShouldScrollToLastPosition arms a flag, and a later
 * ScrollToPosition scrolls to the end only while that flag is set. An IncognitoDecorator gets
 * first claim on the options menu and listens for incognito changes between onStart and onStop.
 * getStartBundle builds the extras that createViewModel later reads back.
 */
package cc.dranovik.app.ui.activities.liveqa

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.app.R
import cc.dranovik.app.base.Action
import cc.dranovik.app.base.HideKeyboard
import cc.dranovik.app.base.getCommand
import cc.dranovik.app.base.isCommand
import cc.dranovik.app.databinding.ActivityLiveQuestionsBinding
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.architecture.ViewModel
import cc.dranovik.common.bundle.BundleI
import cc.dranovik.common.utils.Utils
import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class LiveQuestionsActivity :
    Hilt_LiveQuestionsActivity() {

    /**
     * Set by SetShouldScrollToLastPosition and consumed by ScrollToPosition. It stays true until a
     * scroll is actually issued.
     */
    private var shouldScrollToLastPosition: Boolean = false
    override fun beforeViews() {
        super.beforeViews()
        setDataBindingEnabled(true)
    }

    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        initView()
    }

    override fun afterViews() {
        super.afterViews()
        initView()
    }

    /**
     * Called from both afterViews variants. stackFromEnd keeps the newest rows at the bottom, and
     * turning off change animations stops updated rows from animating.
     */
    fun initView() {
        viewDataBinding?.run {
            viewModel = this@LiveQuestionsActivity.viewModel
            with(recyclerView) {
                setHasFixedSize(true)
                val mng = LinearLayoutManager(recyclerView.context)
                mng.stackFromEnd = true
                layoutManager = mng
                // Disable change animations
                (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false

            }
        }
    }

    @Inject
    lateinit var vm: LiveQuestionsActivityViewModel

    override fun getViewModel(): LiveQuestionsActivityViewModel? =
        super.getViewModel() as? LiveQuestionsActivityViewModel

    /**
     * Copies the intent extras into the injected vm before setUp runs, so setUp sees the arguments
     * packed by getStartBundle. The decorator is given the same instance.
     */
    override fun createViewModel(): ViewModel {
        intent?.extras?.let {
            IntentFactoryDranovikApp.restoreSis(vm, it)
        }
        incognitoDecorator.viewModel = vm
        vm.setUp()
        return vm
    }

    override fun getViewDataBinding(): ActivityLiveQuestionsBinding? {
        return super.getViewDataBinding() as? ActivityLiveQuestionsBinding
    }

    // Incognito Mode

    private val incognitoDecorator = IncognitoDecorator()

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The decorator handles the menu first, and the default menu is used only when it
        // declines.
        if (incognitoDecorator.inflateMenu(menuInflater, menu)) {
            return true
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (incognitoDecorator.onMenuItemClicked(item)) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        incognitoDecorator.subscribeToIncognitoMode()
    }

    override fun onStop() {
        // Unsubscribes before super.onStop, the reverse of onStart, which subscribes after super.
        incognitoDecorator.unsubscribeFromIncognitoMode()
        super.onStop()
    }

    override fun moveForward(options: Navigator.Options, vararg data: Any) {
        super.moveForward(options, *data)

        if (options.isCommand()) {
            val vdb = viewDataBinding ?: return
            val command = options.getCommand(*data)
                when (command) {
                    is ScrollToPosition -> {
                        if (shouldScrollToLastPosition) {
                            val layoutManager =
                                vdb.recyclerView.layoutManager as LinearLayoutManager
                            // Scrolls only when the last row is not fully shown. With 10 items and
                            // row 7 last fully visible it scrolls, but with row 9 fully visible it
                            // leaves both the list and the flag alone. The target is the adapter's
                            // item count, not the command's position.
                            if (layoutManager.findLastCompletelyVisibleItemPosition() != layoutManager.itemCount - 1) {
                                val adapter = vdb.recyclerView.adapter
                                if (adapter != null) {
                                    vdb.recyclerView.smoothScrollToPosition(
                                        adapter.itemCount
                                    )
                                    shouldScrollToLastPosition = false
                                }
                            }
                        }
                    }
                    is SetShouldScrollToLastPosition -> {
                        val layoutManager =
                            vdb.recyclerView.layoutManager as LinearLayoutManager
                        // Arms scrolling when the user posted, or when the list already fully
                        // shows its last row, as with 10 items and row 9 visible. Otherwise a list
                        // scrolled away from the end is left where it is.
                        shouldScrollToLastPosition = command.postByUser
                                || layoutManager.findLastCompletelyVisibleItemPosition() == (layoutManager.itemCount - 1)
                    }

                    is HideKeyboard -> Utils.hideKeyboard(this)

                    else -> {}
                }
        }
    }

    override fun contentId(): Int = R.layout.activity_live_questions

    companion object {
        /**
         * Packs the event id, Q&A id, end date and incognito flag into the bundle that
         * createViewModel restores.
         */
        fun getStartBundle(
            eventId: Long,
            qaId: Long,
            trackItemEndDate: Date,
            isIncognito: Boolean
        ): BundleI = IntentFactoryDranovikApp.createBundleLiveQuestionsActivityViewModel(
            LiveQuestionsActivityViewModel.LiveQuestionsActivityViewModelModel(
                eventId, qaId, trackItemEndDate, isIncognito
            )
        )
    }

    class SetShouldScrollToLastPosition(val postByUser: Boolean) : Action()

    open class ScrollToPosition(val position: Int = -1) : Action() {
        companion object {
            /**
             * Lets other hosts scroll any RecyclerView to the command's position. The default of
             * -1 is passed on unchanged.
             */
            fun handleCommand(
                options: Navigator.Options,
                data: Array<out Any>,
                recyclerView: RecyclerView
            ) {
                if (options.isCommand()) {
                    val command = options.getCommand(*data)
                    if (command is ScrollToPosition) {
                        recyclerView.smoothScrollToPosition(command.position)
                    }
                }
            }
        }
    }

    /**
     * No branch in moveForward matches this, so it falls into the empty else.
     */
    class ScrollToFullVisiblePosition(val position: Int) : Action()
}
