/*
 * Hosts an about screen that starts by showing AboutFragment in the container. It answers that
 * fragment's callbacks by opening a URL string in the browser, showing a feedback dialog, or
 * pushing a third-party licence fragment onto the back stack. Back presses pop that pushed
 * fragment before falling through to the default behaviour.
 */
package cc.dranovik.app.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.dialogs.DialogFactory;
import cc.dranovik.app.ui.fragments.AboutFragment;
import cc.dranovik.app.ui.fragments.ThirdPartyLicFragment;
import cc.dranovik.common.utils.ViewUtilsKt;
import cc.dranovik.common.views.ViewsKt;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AboutActivity extends Hilt_AboutActivity implements AboutFragment.OnAboutFragmentClick {

    public FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.About));
        fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.container, AboutFragment.newInstance()).commit();

        View t = findViewById(R.id.toolbar);

        ViewsKt.updateSystemInsetDatabinding(t,false,true,false,false);
        ViewUtilsKt.setWindowEdgeToEdgeLight((View) t.getParent(),true,true,false);
    }

    /**
     * The layout must contain R.id.container and R.id.toolbar, because onCreate looks both up.
     */
    @Override
    public int contentId() {
        return R.layout.activity_about;
    }

    @Override
    public void onTerms() {
        String s = dataManager.getString(R.string.terms_of_use_and_privacy_policy_url);
        dataManager.openWebBrowser(this, s);
    }

    @Override
    public void onPrivacy() {
        String s =  dataManager.getString(R.string.terms_of_use_and_privacy_policy_url);
        dataManager.openWebBrowser(this, s);
    }

    @Override
    public void onFeedback() {
        DialogFactory.createFeedbackDialog(this, dataManager).show();

    }

    @Override
    public void onThirdPartLic() {
        // Added to the back stack so that onBackPressed can return to the about fragment.
        fragmentManager.beginTransaction().replace(R.id.container, ThirdPartyLicFragment.newInstance())
                .addToBackStack(ThirdPartyLicFragment.class.toString())
                .commit();
    }

    @Override
    public void onBackPressed() {
        // With no pushed fragment, the default back handling runs; otherwise the licence fragment
        // is popped right away, leaving the activity open.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else
            fragmentManager.popBackStackImmediate();
    }
}
