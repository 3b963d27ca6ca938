/*
 * Shows a speaker's details in a collapsing-toolbar screen backed by SpeakerDetailsViewModel.
 * Callers build the intent extras with getStartBundle, which also records a speaker stat;
 * afterViews reads the speaker id and event back and passes them to the view model. The toolbar
 * decorator is kept in step with the view model through a property-change callback and through
 * toolbar navigation actions, and it saves and restores its own state alongside the activity's.
 */
package cc.dranovik.app.ui.activities.speakerdetails

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.Observable
import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.stats.DranovikStat
import cc.dranovik.app.base.Action
import cc.dranovik.app.base.getCommand
import cc.dranovik.app.base.isCommand
import cc.dranovik.app.databinding.ActivitySpeakerBinding
import cc.dranovik.app.ui.activities.CollapseToolbarDecorator
import cc.dranovik.app.ui.activities.DranovikActivity
import cc.dranovik.app.ui.activities.getEvent
import cc.dranovik.app.ui.activities.putEvent
import cc.dranovik.common.architecture.Command
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.architecture.ViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SpeakerDetailsActivity : Hilt_SpeakerDetailsActivity() {

    companion object {
        const val PRELEGENT = "PRELEGENT"

        @SuppressLint("RestrictedApi")
        fun getStartBundle(dataManager: DataManager, prelegent: Long, event: Event): Bundle {

            dataManager.addStat(DranovikStat("speaker", event.id, prelegent))

            val bundle = Bundle()
            bundle.putLong(PRELEGENT, prelegent)
            bundle.putEvent(event, dataManager)
            return bundle
        }
    }

    @Inject
    lateinit var speakerDetailsViewModel: SpeakerDetailsViewModel
    private var collapseDecorator: CollapseToolbarDecorator? = null

    /**
     * Rebuilds the event from the intent extras; null when the intent or its extras are missing.
     */
    private val eventExtras: Event?
        get() {
            intent?.extras?.let { bundle ->
                return bundle.getEvent(dataManager)
            }

            return null
        }

    override fun beforeViews() {
        super.beforeViews()
        // Enabled before the views are created; initView relies on viewDataBinding.
        dataBindingEnabled = true
    }

    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        initView()
    }

    override fun afterViews() {
        super.afterViews()
        initView()
        getViewModel()?.let { viewModel ->

            intent.apply {
                // A missing PRELEGENT extra gives -1; a missing event throws at the !! below.
                val speakerId = getLongExtra(PRELEGENT, -1)
                val event = eventExtras
                viewModel.setData(speakerId, event!!)
            }
        }
    }

    override fun createViewModel(): ViewModel? = speakerDetailsViewModel

    private fun initView() {

        viewDataBinding.viewModel = getViewModel()

        title = ""

        setupCollapsingToolbar()
    }

    private fun setupCollapsingToolbar() {
        // Replaces any earlier decorator; the callback reads the field when it fires, so it uses
        // the latest one.
        collapseDecorator = CollapseToolbarDecorator(this, viewDataBinding.collapseToolbar.appBarLayout, viewDataBinding.collapseToolbar.collapsingToolbar)
        val viewModel = getViewModel() ?: return

        viewModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val decorator = collapseDecorator ?: return
                val model = this@SpeakerDetailsActivity.getViewModel() ?: return

                // Generated BR ids; _all means every property changed
                when (propertyId) {
                    // A full change or new image clears wasSetUp so setUp runs again; the subtitle
                    // is refreshed only on a full change, while a displayName change updates just
                    // the subtitle from headline.
                    BR._all, BR.imageUrl -> {
                        decorator.wasSetUp = false
                        decorator.setUp(model.displayName, model.imageUrl)
                        if (propertyId == BR._all) decorator.setSubtitle(model.headline)
                    }
                    BR.displayName ->
                        decorator.setSubtitle(model.headline)
                }

            }
        })

        // Applies the current values at once instead of waiting for the first change notification.
        collapseDecorator?.setUp(viewModel.displayName, viewModel.imageUrl)
    }

    override fun moveForward(action: Navigator.Options, vararg data: Any) {
        super.moveForward(action, *data)
        when {
            action.isCommand() -> {
                action.getCommand(*data)?.let { command ->
                    when (command) {
                        is OpenWebPage -> dataManager.openWebBrowser(this, command.url)
                    }
                }

            }
            // data must hold three Strings: display name, image url and subtitle; a failed cast or
            // null decorator throws.
            action == Navigator.Options.REFRESH_TOOLBAR || action == Navigator.Options.SETUP_TOOLBAR -> {
                collapseDecorator!!.setUp(data[0] as String, data[1] as String)
                collapseDecorator!!.setSubtitle(data[2] as String)
            }
            action == Navigator.Options.INVALIDATE_OPTIONS_MENU -> invalidateOptionsMenu()
        }
    }

    override fun getViewDataBinding(): ActivitySpeakerBinding =
        super.getViewDataBinding() as ActivitySpeakerBinding

    override fun getViewModel() = super.getViewModel() as? SpeakerDetailsViewModel?

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_speaker, menu)
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Up closes the screen, and the item is still passed to the base handler.
        if (menuItem.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(menuItem)
    }

    override fun contentId() = R.layout.activity_speaker

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Decorator state is saved after the activity's and restored after it below.
        collapseDecorator?.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        collapseDecorator?.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * Carries a url that moveForward opens in the browser through dataManager.
     */
    data class OpenWebPage(val url: String) : Action()
}
