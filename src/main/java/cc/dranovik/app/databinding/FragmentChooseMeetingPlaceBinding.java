/*
 * Gives typed access to the fragment_choose_meeting_place layout: four public view fields, a
 * bindable view-model slot, and static factories that either inflate the layout or attach to a
 * view already inflated from it. Overloads that take no component pass DataBindingUtil's default
 * component. Every path ends in inflateInternal or ViewDataBinding.bind with the same layout id,
 * and that call returns the concrete binding. setViewModel is abstract. The subclass implements it
 * by storing the model in mViewModel and asking for a rebind, and getViewModel simply returns that
 * field.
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

public abstract class FragmentChooseMeetingPlaceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button chooseSuggestedButton;

  @NonNull
  public final android.widget.LinearLayout content;

  @NonNull
  public final android.widget.Button customPlaceButton;

  @NonNull
  public final android.widget.Button videoCall;

  /**
   * Written by the subclass's setViewModel and read both by getViewModel and by the subclass when
   * bindings run. It may hold null, which the binding code treats as "no values" rather than an
   * error.
   */
  @Bindable
  protected cc.dranovik.app.ui.meeting.createinvitation.ChooseMeetingPlaceViewModel mViewModel;

  /**
   * The view arguments come from the layout's mapped view array and are stored as given.
   * _localFieldCount tells the base class how many observable slots to reserve for later
   * updateRegistration calls.
   */
  protected FragmentChooseMeetingPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button chooseSuggestedButton
      , android.widget.LinearLayout content
      , android.widget.Button customPlaceButton
      , android.widget.Button videoCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseSuggestedButton = chooseSuggestedButton;
    this.content = content;
    this.customPlaceButton = customPlaceButton;
    this.videoCall = videoCall;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.meeting.createinvitation.ChooseMeetingPlaceViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.meeting.createinvitation.ChooseMeetingPlaceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChooseMeetingPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseMeetingPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters for
    // the inflated view. With true, the view is also added to it.
    return ViewDataBinding.<FragmentChooseMeetingPlaceBinding>inflateInternal(inflater, R.layout.fragment_choose_meeting_place, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseMeetingPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseMeetingPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no parent layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<FragmentChooseMeetingPlaceBinding>inflateInternal(inflater, R.layout.fragment_choose_meeting_place, null, false, component);
  }

  public static FragmentChooseMeetingPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseMeetingPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Used when the view already exists. It looks up or creates this layout's binding for that
    // view and casts the result to this type.
    return (FragmentChooseMeetingPlaceBinding)bind(component, view, R.layout.fragment_choose_meeting_place);
  }
}
