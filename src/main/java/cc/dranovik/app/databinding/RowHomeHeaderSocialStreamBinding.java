/*
 * Abstract binding for the row_home_header_social_stream layout: it holds the refresh image and
 * two text views passed in by a subclass, plus the bindable view model field. The static inflate
 * and bind methods hand the layout id to ViewDataBinding and return the result as this type. The
 * overloads without a component argument fill in DataBindingUtil's default component. setViewModel
 * is left to the subclass, and getViewModel returns whatever that setter stored.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.viewmodels.SocialStreamItemsHomeViewModel;

public abstract class RowHomeHeaderSocialStreamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final TextView socialStreamFor;

  @NonNull
  public final TextView title;

  @Bindable
  protected SocialStreamItemsHomeViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots; each view
   * argument is stored unchanged in its final field.
   */
  protected RowHomeHeaderSocialStreamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView refreshButton, TextView socialStreamFor, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshButton = refreshButton;
    this.socialStreamFor = socialStreamFor;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SocialStreamItemsHomeViewModel viewModel);

  @Nullable
  public SocialStreamItemsHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowHomeHeaderSocialStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeHeaderSocialStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_home_header_social_stream into root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<RowHomeHeaderSocialStreamBinding>inflateInternal(inflater, R.layout.row_home_header_social_stream, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeHeaderSocialStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeHeaderSocialStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the view itself.
    return ViewDataBinding.<RowHomeHeaderSocialStreamBinding>inflateInternal(inflater, R.layout.row_home_header_social_stream, null, false, component);
  }

  public static RowHomeHeaderSocialStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeHeaderSocialStreamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that is already inflated and casts the result to this type.
    return (RowHomeHeaderSocialStreamBinding)bind(component, view, R.layout.row_home_header_social_stream);
  }
}
