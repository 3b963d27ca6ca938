/*
 * Gives typed access to the activity_exhibitors_details layout: two buttons and a description
 * text, plus two @Bindable variables. One is an ExhibitorsDetailsViewModel and the other a
 * BindingUtils helper object that the layout can call. A subclass implements the two abstract
 * setters that store these values, and the getters return them unchanged. The inflate and bind
 * factories all target R.layout.activity_exhibitors_details, and the overloads without a component
 * fill in the default component.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.exhibitors.BindingUtils;
import cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityExhibitorsDetailsBinding extends ViewDataBinding {
  /**
   * Final view references, fixed by the constructor for the life of the binding.
   */
  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button requestMeeting;

  /**
   * Both variables start out null and change only through the subclass setters.
   */
  @Bindable
  protected ExhibitorsDetailsViewModel mViewModel;

  /**
   * The helper is held as a binding variable, just like the model, so the layout reads it from the
   * binding instead of creating it.
   */
  @Bindable
  protected BindingUtils mBindingUtils;

  /**
   * The super call sets up the component, root and local field count before the three views are
   * stored.
   */
  protected ActivityExhibitorsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button2, TextView description, Button requestMeeting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.description = description;
    this.requestMeeting = requestMeeting;
  }

  public abstract void setViewModel(@Nullable ExhibitorsDetailsViewModel viewModel);

  @Nullable
  public ExhibitorsDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The annotation permits null; how a new value is applied is up to the implementing subclass.
   */
  public abstract void setBindingUtils(@Nullable BindingUtils bindingUtils);

  @Nullable
  public BindingUtils getBindingUtils() {
    return mBindingUtils;
  }

  /**
   * attachToRoot decides whether root becomes the parent or only provides layout parameters.
   */
  @NonNull
  public static ActivityExhibitorsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitorsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityExhibitorsDetailsBinding) ViewDataBinding.<ActivityExhibitorsDetailsBinding>inflateInternal(inflater, R.layout.activity_exhibitors_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExhibitorsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned tree is detached.
   */
  @NonNull
  @Deprecated
  public static ActivityExhibitorsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityExhibitorsDetailsBinding) ViewDataBinding.<ActivityExhibitorsDetailsBinding>inflateInternal(inflater, R.layout.activity_exhibitors_details, null, false, component);
  }

  public static ActivityExhibitorsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_exhibitors_details, the layout id handed to bind.
   */
  @Deprecated
  public static ActivityExhibitorsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExhibitorsDetailsBinding)bind(component, view, R.layout.activity_exhibitors_details);
  }
}
