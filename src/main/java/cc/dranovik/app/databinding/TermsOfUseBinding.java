/*
 * Gives typed access to the termsText view of the terms_of_use layout and holds the
 * TermsOfUserView bound to it. The inflate overloads all end in ViewDataBinding.inflateInternal
 * with R.layout.terms_of_use, and the bind overloads wrap a view that was already inflated. The
 * subclass implements setViewModel and copies the model's text into termsText.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;

public abstract class TermsOfUseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView termsText;

  /**
   * Set only through the subclass's setViewModel; null until then, and getViewModel returns
   * whatever was last set.
   */
  @Bindable
  protected cc.dranovik.app.ui.activities.launcher.startpage.TermsOfUserView mViewModel;

  /**
   * The local field count is 0 in the implementation, since nothing in this layout is observed.
   */
  protected TermsOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView termsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsText = termsText;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.activities.launcher.startpage.TermsOfUserView viewModel);

  @Nullable
  public cc.dranovik.app.ui.activities.launcher.startpage.TermsOfUserView getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TermsOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermsOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is the prospective parent; when attachToRoot is false it only supplies layout
    // parameters.
    return ViewDataBinding.<TermsOfUseBinding>inflateInternal(inflater, R.layout.terms_of_use, root, attachToRoot, component);
  }

  @NonNull
  public static TermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermsOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<TermsOfUseBinding>inflateInternal(inflater, R.layout.terms_of_use, null, false, component);
  }

  public static TermsOfUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsOfUseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated terms_of_use layout, since the layout id picks the
    // binding that is cast here.
    return (TermsOfUseBinding)bind(component, view, R.layout.terms_of_use);
  }
}
