/*
 * Gives typed access to the floating filter button in filter_action_button_layout and holds the
 * TagsInterface it is bound to. The static inflate and bind methods hand the layout id to
 * ViewDataBinding and return a concrete subclass. A caller then supplies the model through
 * setViewModel, which that subclass implements.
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
import cc.dranovik.app.ui.fragments.attendees.TagsInterface;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FilterActionButtonLayoutBinding extends ViewDataBinding {
  /**
   * The one view exposed, fixed once the binding is constructed.
   */
  @NonNull
  public final FloatingActionButton filterFab;

  /**
   * Typed as an interface, so any implementation of TagsInterface can be bound here.
   */
  @Bindable
  protected TagsInterface mViewModel;

  protected FilterActionButtonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton filterFab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterFab = filterFab;
  }

  /**
   * Subclasses decide how the model reaches the button; this class only reads the field back in
   * getViewModel.
   */
  public abstract void setViewModel(@Nullable TagsInterface viewModel);

  @Nullable
  public TagsInterface getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot act as they do in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FilterActionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterActionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterActionButtonLayoutBinding>inflateInternal(inflater, R.layout.filter_action_button_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement of the root view to the
   * caller.
   */
  @NonNull
  public static FilterActionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterActionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterActionButtonLayoutBinding>inflateInternal(inflater, R.layout.filter_action_button_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from filter_action_button_layout rather than creating one.
   */
  public static FilterActionButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterActionButtonLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FilterActionButtonLayoutBinding)bind(component, view, R.layout.filter_action_button_layout);
  }
}
