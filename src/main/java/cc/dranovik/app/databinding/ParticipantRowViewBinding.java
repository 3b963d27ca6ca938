/*
 * Gives typed access to the phone button and message field of the participant_row_view layout and
 * holds the ParticipantRow that a concrete subclass draws into them. An inflate overload inflates
 * the layout, and bind wraps a view that was already inflated from it. Both routes reach
 * ViewDataBinding, and the overloads without a component pass DataBindingUtil's default component.
 * The view fields are fixed in the constructor; the row is supplied later through the abstract
 * setViewModel.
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

public abstract class ParticipantRowViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton phoneButton;

  @NonNull
  public final android.widget.EditText userMessageView;

  @Bindable
  protected cc.dranovik.app.ui.meeting.meetinginvitation.ParticipantRow mViewModel;

  protected ParticipantRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageButton phoneButton
      , android.widget.EditText userMessageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneButton = phoneButton;
    this.userMessageView = userMessageView;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.meeting.meetinginvitation.ParticipantRow viewModel);

  @Nullable
  public cc.dranovik.app.ui.meeting.meetinginvitation.ParticipantRow getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ParticipantRowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the inflated row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticipantRowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParticipantRowViewBinding>inflateInternal(inflater, R.layout.participant_row_view, root, attachToRoot, component);
  }

  @NonNull
  public static ParticipantRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticipantRowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false are passed, so the row comes back unattached and without a parent's
    // layout params.
    return ViewDataBinding.<ParticipantRowViewBinding>inflateInternal(inflater, R.layout.participant_row_view, null, false, component);
  }

  public static ParticipantRowViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParticipantRowViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from participant_row_view, whose layout id is passed
    // so that the matching binding class is built.
    return (ParticipantRowViewBinding)bind(component, view, R.layout.participant_row_view);
  }
}
