/*
 * Shows the third-party licenses page from the app's assets in a WebView, with a title and a
 * loading indicator. onCreateView inflates the binding and returns its container, and beforeViews
 * turns data binding on. afterViews shows the progress bar, sets the title and starts loading the
 * page. The progress bar is hidden once the WebView reports that the page has finished.
 */
package cc.dranovik.app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.FragmentThirdPartyLicBinding;

public class ThirdPartyLicFragment extends DranovikFragment {
    /**
     * Set in onCreateView and read in afterViews and in the page-finished callback, so
     * onCreateView must run before either of them.
     */
    private FragmentThirdPartyLicBinding fragmentThirdPartyLicBinding;

    public static ThirdPartyLicFragment newInstance() {
        return new ThirdPartyLicFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentThirdPartyLicBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.fragment_third_party_lic, null, false);

        return fragmentThirdPartyLicBinding.container;
    }

    @Override
    public void beforeViews() {
        super.beforeViews();

        setDataBindingEnabled(true);
    }

    @Override
    public void afterViews() {
        super.afterViews();

        fragmentThirdPartyLicBinding.loadingView.showProgressBar();

        fragmentThirdPartyLicBinding.title.setText(getString(R.string.ThirdPartyLicenses));

        fragmentThirdPartyLicBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                fragmentThirdPartyLicBinding.loadingView.hide();
            }
        });

        fragmentThirdPartyLicBinding.webView.loadUrl("file:///android_asset/ThirdPartyLicenses.html");
    }

    @Override
    public ThirdPartyLicFragmentViewModel createViewModel() {
        return (ThirdPartyLicFragmentViewModel) super.createViewModel();
    }
}
