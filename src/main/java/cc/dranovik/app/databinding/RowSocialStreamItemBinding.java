/*
 * Declares typed view references and factory methods for the social stream item row layout. Each
 * entry point inflates or binds row_social_stream_item through ViewDataBinding and returns the
 * result cast to this type. A concrete subclass supplies setViewModel and fills the fields. The
 * overloads without a component argument forward to the deprecated ones, passing the default
 * component from DataBindingUtil, so both paths end in the same inflateInternal or bind call.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.views.SocialStreamTextView;
import cc.dranovik.app.ui.views.SquareCardView;
import cc.dranovik.app.viewmodels.SocialStreamItemViewModel;

public abstract class RowSocialStreamItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final SocialStreamTextView socialStreamTextView2;

  @NonNull
  public final SquareCardView squareCardView2;

  @NonNull
  public final ImageView typeImageView;

  @NonNull
  public final SocialStreamTextView typeUserNameTextView;

  @NonNull
  public final ImageView userImageView;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Holds the last model given to the subclass's setViewModel. It stays null until then, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected SocialStreamItemViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable objects the subclass may
   * register listeners for. The view arguments are stored unchanged in the public final fields.
   */
  protected RowSocialStreamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView dateTextView,
      SocialStreamTextView socialStreamTextView2, SquareCardView squareCardView2,
      ImageView typeImageView, SocialStreamTextView typeUserNameTextView, ImageView userImageView,
      TextView userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.dateTextView = dateTextView;
    this.socialStreamTextView2 = socialStreamTextView2;
    this.squareCardView2 = squareCardView2;
    this.typeImageView = typeImageView;
    this.typeUserNameTextView = typeUserNameTextView;
    this.userImageView = userImageView;
    this.userNameTextView = userNameTextView;
  }

  public abstract void setViewModel(@Nullable SocialStreamItemViewModel viewModel);

  @Nullable
  public SocialStreamItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowSocialStreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true the inflated row is added to root instead of
    // being returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSocialStreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSocialStreamItemBinding>inflateInternal(inflater, R.layout.row_social_stream_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowSocialStreamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSocialStreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container, so the row is neither attached nor sized by a container's
    // layout parameters.
    return ViewDataBinding.<RowSocialStreamItemBinding>inflateInternal(inflater, R.layout.row_social_stream_item, null, false, component);
  }

  @NonNull
  public static RowSocialStreamItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSocialStreamItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated. The cast relies on that view having come from
    // row_social_stream_item.
    return (RowSocialStreamItemBinding)bind(component, view, R.layout.row_social_stream_item);
  }
}
