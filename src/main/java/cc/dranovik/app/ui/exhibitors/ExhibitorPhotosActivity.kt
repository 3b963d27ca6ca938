/*
 * Shows an exhibitor's photos. The start intent stores the exhibitor under MODEL_KEY, and onCreate
 * creates the gallery fragment and passes it the intent extras unchanged, so the fragment finds
 * the model under the same key. Data binding is switched on before the views are built. Once the
 * binding exists, it is used to apply the top system inset to the toolbar and the edge-to-edge
 * light setup to the container.
 */
package cc.dranovik.app.ui.exhibitors

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cc.dranovik.app.R
import cc.dranovik.app.databinding.ActivityWithFragmentNoToolbarShadowBinding
import cc.dranovik.app.model.remote.ExhibitorModel
import cc.dranovik.common.utils.setWindowEdgeToEdgeLight
import cc.dranovik.common.views.updateSystemInsetDatabinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExhibitorPhotosActivity: Hilt_ExhibitorPhotosActivity() {
    companion object {
        /**
         * ExhibitorPhotoGalleryFragment reads the model back under this same key.
         */
        const val MODEL_KEY="modelKey"
        @JvmStatic
        fun getStartIntent(context: Context?, exhibitorModel: ExhibitorModel?): Intent {
            val intent = Intent(context, ExhibitorPhotosActivity::class.java)
            intent.putExtra(MODEL_KEY, exhibitorModel)
            return intent
        }
    }

    override fun beforeViews() {
        super.beforeViews()
        setDataBindingEnabled(true)
    }

    override fun getViewDataBinding(): ActivityWithFragmentNoToolbarShadowBinding? {
        val vdb = super.getViewDataBinding()
        // A binding of any other type, or no binding, gives null, which makes onCreate skip the
        // inset and window setup.
        return if (vdb is ActivityWithFragmentNoToolbarShadowBinding) vdb else null
    }

    override fun afterViews() {
        super.afterViews()
        toolbar.elevation = 0f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.photos)
        val fragment = supportFragmentManager.fragmentFactory.instantiate(javaClass.classLoader!!, ExhibitorPhotoGalleryFragment::class.java.name)
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()

        viewDataBinding?.let {

                it.toolbar.updateSystemInsetDatabinding(top = true)
                it.activityContainer.setWindowEdgeToEdgeLight()
        }
    }

    override fun contentId(): Int {
        return R.layout.activity_with_fragment_no_toolbar_shadow
    }
}
