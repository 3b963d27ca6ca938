/*
 * Declares the binding type for a friend invitation row. It exposes the accept and deny buttons
 * and the image view, and holds the row's view model for a subclass to bind. The static inflate
 * and bind factories all go to the friend_invitation_row layout. The overloads without a component
 * use DataBindingUtil's default component.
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

public abstract class FriendInvitationRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button accept;

  @NonNull
  public final android.widget.Button deny;

  @NonNull
  public final android.widget.ImageView image;

  @Bindable
  protected cc.dranovik.app.ui.friends.friendsinvitation.FriendInvitationRowViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses.
   */
  protected FriendInvitationRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button accept
      , android.widget.Button deny
      , android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.deny = deny;
    this.image = image;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.friends.friendsinvitation.FriendInvitationRowViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.friends.friendsinvitation.FriendInvitationRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FriendInvitationRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendInvitationRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to it; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<FriendInvitationRowBinding>inflateInternal(inflater, R.layout.friend_invitation_row, root, attachToRoot, component);
  }

  @NonNull
  public static FriendInvitationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendInvitationRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FriendInvitationRowBinding>inflateInternal(inflater, R.layout.friend_invitation_row, null, false, component);
  }

  public static FriendInvitationRowBinding bind(@NonNull View view) {
    // Binds an already inflated friend_invitation_row view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendInvitationRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from friend_invitation_row.
    return (FriendInvitationRowBinding)bind(component, view, R.layout.friend_invitation_row);
  }
}
