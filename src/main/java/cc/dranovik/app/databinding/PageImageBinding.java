/*
 * Gives typed access to the error button, the SubsamplingScaleImageView and the progress bar of
 * the page_image layout; no variable is bound. An inflate overload inflates the layout, and bind
 * wraps a view that was already inflated from it. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding. The three view fields are fixed in the constructor.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;

public abstract class PageImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button errorButton;

  @NonNull
  public final com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView pageImage;

  @NonNull
  public final cc.dranovik.app.ui.views.CustomLoadingProgressBar progressBar;

  protected PageImageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button errorButton
      , com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView pageImage
      , cc.dranovik.app.ui.views.CustomLoadingProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorButton = errorButton;
    this.pageImage = pageImage;
    this.progressBar = progressBar;
  }

  @NonNull
  public static PageImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true the inflated page is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageImageBinding>inflateInternal(inflater, R.layout.page_image, root, attachToRoot, component);
  }

  @NonNull
  public static PageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false are passed, so the page comes back unattached.
    return ViewDataBinding.<PageImageBinding>inflateInternal(inflater, R.layout.page_image, null, false, component);
  }

  public static PageImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from page_image, whose layout id is passed so that
    // the matching binding class is built.
    return (PageImageBinding)bind(component, view, R.layout.page_image);
  }
}
