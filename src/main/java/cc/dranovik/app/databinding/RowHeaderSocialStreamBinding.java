/*
 * Abstract binding for row_header_social_stream that exposes its refresh button and title as final
 * fields and declares no bindable variable. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with that layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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

public abstract class RowHeaderSocialStreamBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor from the view found under id refreshButton.
   */
  @NonNull
  public final android.widget.ImageButton refreshButton;

  /**
   * Supplied by the subclass constructor from the view found under id title.
   */
  @NonNull
  public final android.widget.TextView title;

  protected RowHeaderSocialStreamBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageButton refreshButton
      , android.widget.TextView title) {
    // The base constructor runs first; only then are the two views stored in the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshButton = refreshButton;
    this.title = title;
  }

  @NonNull
  public static RowHeaderSocialStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHeaderSocialStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete class that inflateInternal builds.
    return ViewDataBinding.<RowHeaderSocialStreamBinding>inflateInternal(inflater, R.layout.row_header_social_stream, root, attachToRoot, component);
  }

  @NonNull
  public static RowHeaderSocialStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHeaderSocialStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply and nothing is attached.
    return ViewDataBinding.<RowHeaderSocialStreamBinding>inflateInternal(inflater, R.layout.row_header_social_stream, null, false, component);
  }

  public static RowHeaderSocialStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHeaderSocialStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from row_header_social_stream.
    return (RowHeaderSocialStreamBinding)bind(component, view, R.layout.row_header_social_stream);
  }
}
