/*
 * Gives typed access to the facebook_friend_row layout's invite button and holds two bound
 * variables, a FacebookFriendRowViewModel and an Integer position. The static inflate and bind
 * methods pass the layout id to ViewDataBinding and return a concrete subclass. Callers then
 * supply both variables through the abstract setters, which the subclass implements by storing the
 * value and requesting a rebind.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.facebookfreinds.FacebookFriendRowViewModel;

public abstract class FacebookFriendRowBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonInvite;

  /**
   * Boxed so it can be null; the subclass unboxes it before passing it on.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected FacebookFriendRowViewModel mViewModel;

  /**
   * The button is the only view exposed; it is stored as passed.
   */
  protected FacebookFriendRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonInvite = buttonInvite;
  }

  public abstract void setViewModel(@Nullable FacebookFriendRowViewModel viewModel);

  @Nullable
  public FacebookFriendRowViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Unlike the view model the position is a plain value, so only calls to this setter refresh what
   * depends on it.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Uses the default binding component; root and attachToRoot act as they do in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FacebookFriendRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacebookFriendRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacebookFriendRowBinding>inflateInternal(inflater, R.layout.facebook_friend_row, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent; the caller adds the root view.
   */
  @NonNull
  public static FacebookFriendRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacebookFriendRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FacebookFriendRowBinding>inflateInternal(inflater, R.layout.facebook_friend_row, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast assumes it came from facebook_friend_row.
   */
  public static FacebookFriendRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacebookFriendRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FacebookFriendRowBinding)bind(component, view, R.layout.facebook_friend_row);
  }
}
