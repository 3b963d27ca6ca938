/*
 * Declares the abstract binding for the report-abuse and leave-event layout, exposing its two icon
 * buttons and the event home view model that a subclass binds to them. Static inflate methods
 * create the layout from its resource, with or without a parent. bind wraps a view already
 * inflated from that layout. Overloads without a component use DataBindingUtil's default
 * component, and setViewModel is left abstract.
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
import cc.dranovik.app.ui.exhibitors.CenteredButtonWithIcon;
import cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel;

public abstract class ReportAbuseAndLeaveEventBinding extends ViewDataBinding {
  @NonNull
  public final CenteredButtonWithIcon leaveEventButton;

  @NonNull
  public final CenteredButtonWithIcon reportAbuseButton;

  /**
   * Set only by a subclass's setViewModel; getViewModel returns it unchanged, which is null before
   * the first set.
   */
  @Bindable
  protected EventHomeFragmentViewModel mViewModel;

  protected ReportAbuseAndLeaveEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CenteredButtonWithIcon leaveEventButton,
      CenteredButtonWithIcon reportAbuseButton) {
    // Stores the views found during mapping; both buttons are final, so they stay the same for the
    // binding's whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.leaveEventButton = leaveEventButton;
    this.reportAbuseButton = reportAbuseButton;
  }

  public abstract void setViewModel(@Nullable EventHomeFragmentViewModel viewModel);

  @Nullable
  public EventHomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReportAbuseAndLeaveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportAbuseAndLeaveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout params and the view is not
    // added to it.
    return ViewDataBinding.<ReportAbuseAndLeaveEventBinding>inflateInternal(inflater, R.layout.report_abuse_and_leave_event, root, attachToRoot, component);
  }

  @NonNull
  public static ReportAbuseAndLeaveEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportAbuseAndLeaveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must place the root view itself.
    return ViewDataBinding.<ReportAbuseAndLeaveEventBinding>inflateInternal(inflater, R.layout.report_abuse_and_leave_event, null, false, component);
  }

  public static ReportAbuseAndLeaveEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportAbuseAndLeaveEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id through the given component, then narrows the result
    // to this type.
    return (ReportAbuseAndLeaveEventBinding)bind(component, view, R.layout.report_abuse_and_leave_event);
  }
}
