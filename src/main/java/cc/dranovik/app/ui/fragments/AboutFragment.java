/*
 * Shows the About screen: after the views exist it labels six bound rows, giving the version row a
 * fixed string as its value, and routes clicks on the other five through one listener keyed by
 * view id. Terms, privacy, feedback and licenses taps go to the host activity through the callback
 * captured in onAttach and cleared in onDestroy. The rate row opens a web page through
 * dataManager.
 */
package cc.dranovik.app.ui.fragments;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.FragmentAboutBinding;
import cc.dranovik.app.ui.dialogs.DialogFactory;
import cc.dranovik.common.architecture.ViewModel;

public class AboutFragment extends Hilt_AboutFragment {
    /**
     * Tag for the login-or-register dialog that the default user sees after tapping feedback.
     */
    public static final String ACTION_SHEET_ABOUT_FRAGMENT = "action_sheet_about_fragment";

    /**
     * Host callback. It stays null when the activity lacks the interface, and it is cleared in
     * onDestroy to drop the activity reference.
     */
    private OnAboutFragmentClick onAboutFragmentClick;

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_about;
    }

    @Override
    public FragmentAboutBinding getViewDataBinding() {
        return (FragmentAboutBinding) super.getViewDataBinding();
    }

    /**
     * Binding is switched on in this pre-view hook so the layout is inflated with data binding,
     * which setupViews relies on.
     */
    @Override
    public void beforeViews() {
        super.beforeViews();
        setDataBindingEnabled(true);
    }

    @Override
    public void afterViews() {
        super.afterViews();
        setupViews();
    }

    @Override
    public ViewModel createViewModel() {
        return new AboutFragmentViewModel();
    }

    /**
     * The version row gets setup but no listener, so tapping it does nothing.
     */
    private void setupViews() {
        getViewDataBinding().aboutVersion.setup(getString(R.string.Version), createBuildName());
        getViewDataBinding().aboutTerms.setup(getString(R.string.TermsAndConditions));
        getViewDataBinding().aboutPrivacy.setup(getString(R.string.PrivacyPolicy));
        getViewDataBinding().rateOnGooglePlay.setup(getString(R.string.rate_us_on_google_play));
        getViewDataBinding().aboutFeedback.setup(getString(R.string.Feedback));
        getViewDataBinding().aboutThirdPartLic.setup(getString(R.string.ThirdPartyLicenses));

        getViewDataBinding().aboutTerms.setOnClickListener(onClickListener);
        getViewDataBinding().aboutPrivacy.setOnClickListener(onClickListener);
        getViewDataBinding().aboutFeedback.setOnClickListener(onClickListener);
        getViewDataBinding().rateOnGooglePlay.setOnClickListener(onClickListener);
        getViewDataBinding().aboutThirdPartLic.setOnClickListener(onClickListener);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnAboutFragmentClick) {
            onAboutFragmentClick = (OnAboutFragmentClick) activity;
        } else {
            Log.e("Dranovik", "Activity should implement OnAboutFragmentClick!");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onAboutFragmentClick = null;
    }

    /**
     * Fixed string shown as the version row's value.
     */
    private String createBuildName() {
        return "2.12.10 (235)";
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Ids with no branch below are ignored.
            final int id = v.getId();
            if (id == R.id.aboutTerms) {
                onAboutFragmentClick.onTerms();
            } else if (id == R.id.aboutPrivacy) {
                onAboutFragmentClick.onPrivacy();
            } else if (id == R.id.rateOnGooglePlay) {
                dataManager.openWebBrowser(getContext(), R.string.google_play_dranovik_page);
            } else if (id == R.id.aboutFeedback) {
                // Only a stored user that is not the default one reaches the host's feedback
                // callback. The default user is offered login or registration instead.
                if (!dataManager.getStoredUser().isDefaultUser()) {
                    onAboutFragmentClick.onFeedback();
                } else {
                    // Guarded by isAdded because getParentFragmentManager fails on a fragment that
                    // is not attached.
                    if (isAdded())
                        DialogFactory.createLoginOrRegisterDialog().show(getParentFragmentManager(), ACTION_SHEET_ABOUT_FRAGMENT);
                }
            } else if (id == R.id.aboutThirdPartLic) {
                onAboutFragmentClick.onThirdPartLic();
            }
        }
    };

    /**
     * Implemented by the host activity for the four rows whose action lives outside this fragment.
     */
    public interface OnAboutFragmentClick {
        void onTerms();

        void onPrivacy();

        void onFeedback();

        void onThirdPartLic();
    }
}
