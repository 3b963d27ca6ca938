/*
 * Holds typed references to the views of the activity_report_abuse layout and one layout variable
 * of type Report, although it is named viewModel. Instances come from the static inflate and bind
 * methods, all of which pass activity_report_abuse to ViewDataBinding. setViewModel is left to a
 * concrete subclass.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.activities.reportabuse.RadioGroup;
import cc.dranovik.app.ui.activities.reportabuse.Report;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityReportAbuseBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final EditText fakeEditText;

  @NonNull
  public final TextInputEditText otherReasonEditText;

  /**
   * Typed as the app's own RadioGroup from the reportabuse package, not android.widget.RadioGroup,
   * so its methods are that class's.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * A NestedScrollView from androidx, unlike the plain ScrollView in the profile edit binding.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding object rather than a view. The toolbar's inner views are reached through its
   * fields.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Holds a Report, not a class named like a view model. It is null until stored, and getViewModel
   * returns it unchecked.
   */
  @Bindable
  protected Report mViewModel;

  /**
   * Passes the component, the root and the observed-field count to ViewDataBinding, then copies
   * each view argument into its final field. The arguments must follow the declared order.
   */
  protected ActivityReportAbuseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, LinearLayout container, TextView descriptionText,
      TextInputEditText emailEditText, EditText fakeEditText, TextInputEditText otherReasonEditText,
      RadioGroup radioGroup, NestedScrollView scrollView, ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
    this.descriptionText = descriptionText;
    this.emailEditText = emailEditText;
    this.fakeEditText = fakeEditText;
    this.otherReasonEditText = otherReasonEditText;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable Report viewModel);

  @Nullable
  public Report getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReportAbuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportAbuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate routes that take a root end here. With attachToRoot true and a non-null root,
    // the layout is added to root.
    return ViewDataBinding.<ActivityReportAbuseBinding>inflateInternal(inflater, R.layout.activity_report_abuse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportAbuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportAbuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and false, so nothing is attached and no parent layout parameters
    // apply.
    return ViewDataBinding.<ActivityReportAbuseBinding>inflateInternal(inflater, R.layout.activity_report_abuse, null, false, component);
  }

  public static ActivityReportAbuseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportAbuseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_report_abuse, the layout id
    // passed to bind.
    return (ActivityReportAbuseBinding)bind(component, view, R.layout.activity_report_abuse);
  }
}
