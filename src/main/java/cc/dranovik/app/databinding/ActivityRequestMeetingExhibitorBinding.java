/*
 * Declares the view fields and view-model slot of the meeting-request layout and the static entry
 * points that inflate or bind it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one. Those overloads hand the layout id to
 * ViewDataBinding, and a subclass supplies setViewModel and the actual binding work.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.ui.activities.editprofile.BaseSpinner;
import cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityRequestMeetingExhibitorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSection;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final CardView formContainer;

  @NonNull
  public final CardView header;

  @NonNull
  public final TextInputEditText meetingTopic;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BaseSpinner spinner;

  /**
   * Binding of the included toolbar layout, nested inside this one.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Assigned only through a subclass's setViewModel, so getViewModel returns null until that has
   * run.
   */
  @Bindable
  protected RequestMeetingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; every view arrives already
   * located, so this only stores references.
   */
  protected ActivityRequestMeetingExhibitorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSection, Button buttonSend,
      MaterialButton cancelButton, TextInputEditText firstName, CardView formContainer,
      CardView header, TextInputEditText meetingTopic, NestedScrollView scrollView,
      BaseSpinner spinner, ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSection = bottomSection;
    this.buttonSend = buttonSend;
    this.cancelButton = cancelButton;
    this.firstName = firstName;
    this.formContainer = formContainer;
    this.header = header;
    this.meetingTopic = meetingTopic;
    this.scrollView = scrollView;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable RequestMeetingViewModel viewModel);

  @Nullable
  public RequestMeetingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityRequestMeetingExhibitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestMeetingExhibitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRequestMeetingExhibitorBinding>inflateInternal(inflater, cc.dranovik.app.R.layout.activity_request_meeting_exhibitor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequestMeetingExhibitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestMeetingExhibitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent until the caller adds it.
    return ViewDataBinding.<ActivityRequestMeetingExhibitorBinding>inflateInternal(inflater, cc.dranovik.app.R.layout.activity_request_meeting_exhibitor, null, false, component);
  }

  @NonNull
  public static ActivityRequestMeetingExhibitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestMeetingExhibitorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from activity_request_meeting_exhibitor.
    return (ActivityRequestMeetingExhibitorBinding)bind(component, view, cc.dranovik.app.R.layout.activity_request_meeting_exhibitor);
  }
}
