/*
 * Binds the filter_attendees layout, holding the included base filter binding, the top
 * ConstraintLayout and a TagsInterface view model. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.filter_attendees. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Storing the model and scheduling a rebind
 * are left to a subclass through the abstract setViewModel.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.fragments.attendees.TagsInterface;

public abstract class FilterAttendeesBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseFilterBinding baseFilter;

  @NonNull
  public final ConstraintLayout parentTopView;

  @Bindable
  protected TagsInterface mViewModel;

  protected FilterAttendeesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseFilterBinding baseFilter, ConstraintLayout parentTopView) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseFilter = baseFilter;
    this.parentTopView = parentTopView;
  }

  public abstract void setViewModel(@Nullable TagsInterface viewModel);

  @Nullable
  public TagsInterface getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FilterAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root still supplies layout params, as LayoutInflater
    // does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterAttendeesBinding>inflateInternal(inflater, R.layout.filter_attendees, root, attachToRoot, component);
  }

  @NonNull
  public static FilterAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the view comes back detached and no parent resolves its XML
    // layout params.
    return ViewDataBinding.<FilterAttendeesBinding>inflateInternal(inflater, R.layout.filter_attendees, null, false, component);
  }

  public static FilterAttendeesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterAttendeesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated filter_attendees layout, and the result is cast
    // from the base ViewDataBinding type.
    return (FilterAttendeesBinding)bind(component, view, R.layout.filter_attendees);
  }
}
