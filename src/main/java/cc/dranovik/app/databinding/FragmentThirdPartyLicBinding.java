/*
 * Exposes typed references to the container, loading view, title and web view of the
 * fragment_third_party_lic layout, together with the ThirdPartyLicFragmentViewModel bound to them.
 * Every static inflate and bind method ends in inflateInternal or bind with that one layout id,
 * and the overloads without a component use DataBindingUtil's default. setViewModel is left to
 * subclasses, and getViewModel reports only the stored field, which is null until it is set.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.ui.fragments.ThirdPartyLicFragmentViewModel;

public abstract class FragmentThirdPartyLicBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final cc.dranovik.app.ui.views.LoadingView loadingView;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.webkit.WebView webView;
    /**
     * Only subclasses write this field; getViewModel reads it without any check or copy.
     */
    @Bindable
    protected ThirdPartyLicFragmentViewModel mViewModel;

    protected FragmentThirdPartyLicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout container
        , cc.dranovik.app.ui.views.LoadingView loadingView
        , android.widget.TextView title
        , android.webkit.WebView webView
    ) {
        // The four views are kept as final public fields, so callers may use them directly but
        // cannot swap them after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.loadingView = loadingView;
        this.title = title;
        this.webView = webView;
    }
    public abstract void setViewModel(@Nullable cc.dranovik.app.ui.fragments.ThirdPartyLicFragmentViewModel viewModel);
    @Nullable
    public cc.dranovik.app.ui.fragments.ThirdPartyLicFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentThirdPartyLicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentThirdPartyLicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is attached to root only when attachToRoot is true; a null root means no parent
        // layout params are applied.
        return ViewDataBinding.<FragmentThirdPartyLicBinding>inflateInternal(inflater, cc.dranovik.app.R.layout.fragment_third_party_lic, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentThirdPartyLicBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentThirdPartyLicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // This passes a null parent and false, so the returned root view is detached and the
        // caller places it.
        return ViewDataBinding.<FragmentThirdPartyLicBinding>inflateInternal(inflater, cc.dranovik.app.R.layout.fragment_third_party_lic, null, false, component);
    }
    @NonNull
    public static FragmentThirdPartyLicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentThirdPartyLicBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, which holds only when the view is the root of a
        // fragment_third_party_lic layout.
        return (FragmentThirdPartyLicBinding)bind(component, view, cc.dranovik.app.R.layout.fragment_third_party_lic);
    }
}
