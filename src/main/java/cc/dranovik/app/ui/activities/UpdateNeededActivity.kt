/*
 * Screen telling the user that an update is needed. It turns on data binding before views are
 * built and uses the injected view model, then fills that model from the launch intent and binds
 * it.
 */
package cc.dranovik.app.ui.activities

import cc.dranovik.app.R
import cc.dranovik.app.databinding.ActivityUpdateNeededBinding
import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UpdateNeededActivity : Hilt_UpdateNeededActivity() {

    @Inject
    lateinit var vm: UpdateNeededViewModel

    override fun getViewModel() = super.getViewModel() as? UpdateNeededViewModel

    override fun beforeViews() {
        super.beforeViews()
        setDataBindingEnabled(true)
    }

    override fun createViewModel() = vm

    override fun contentId() = R.layout.activity_update_needed

    override fun getViewDataBinding() = super.getViewDataBinding() as? ActivityUpdateNeededBinding

    override fun checkCompatible() = Unit

    override fun afterViews() {
        super.afterViews()
        // Runs before binding so the layout first reads the restored values; it is skipped when
        // the intent has no extras.
        intent.extras?.let { extras -> viewModel?.let { IntentFactoryDranovikApp.restoreSis(it, extras) } }
        viewDataBinding?.viewModel = viewModel
    }
}
