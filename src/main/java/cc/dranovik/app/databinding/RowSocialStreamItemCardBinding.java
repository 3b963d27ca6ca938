/*
 * Exposes a card-wrapped social stream item layout: its card view and the binding of the nested
 * row, held as the content field. The static inflate and bind overloads all work on
 * row_social_stream_item_card. Those without a component forward to the deprecated ones with the
 * default component. setViewModel is left to the concrete subclass, which keeps the model in
 * mViewModel for getViewModel.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.viewmodels.SocialStreamItemViewModel;

public abstract class RowSocialStreamItemCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView constraintLayout;

  /**
   * A binding for the nested row rather than a plain view, so the row's own views and its
   * setViewModel are reached through it.
   */
  @NonNull
  public final RowSocialStreamItemBinding content;

  @Bindable
  protected SocialStreamItemViewModel mViewModel;

  protected RowSocialStreamItemCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView constraintLayout, RowSocialStreamItemBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.content = content;
  }

  public abstract void setViewModel(@Nullable SocialStreamItemViewModel viewModel);

  /**
   * Returns null until the subclass's setViewModel has stored a model.
   */
  @Nullable
  public SocialStreamItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowSocialStreamItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSocialStreamItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated card is added to root. Otherwise it comes back detached.
    return ViewDataBinding.<RowSocialStreamItemCardBinding>inflateInternal(inflater, R.layout.row_social_stream_item_card, root, attachToRoot, component);
  }

  @NonNull
  public static RowSocialStreamItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSocialStreamItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container and without attaching.
    return ViewDataBinding.<RowSocialStreamItemCardBinding>inflateInternal(inflater, R.layout.row_social_stream_item_card, null, false, component);
  }

  @NonNull
  public static RowSocialStreamItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSocialStreamItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, so the view must have been inflated from
    // row_social_stream_item_card.
    return (RowSocialStreamItemCardBinding)bind(component, view, R.layout.row_social_stream_item_card);
  }
}
