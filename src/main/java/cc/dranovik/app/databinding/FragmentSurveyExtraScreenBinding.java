/*
 * Holds typed references to the header and content TextViews of the fragment_survey_extra_screen
 * layout, together with the PollExtraScreenFragmentViewModel that fills them. The static factories
 * hand that layout to ViewDataBinding. The Impl subclass implements setViewModel and writes the
 * view model's header and content into the two text views.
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

public abstract class FragmentSurveyExtraScreenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contentView;

  @NonNull
  public final android.widget.TextView header;

  /**
   * Stays null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected cc.dranovik.app.ui.survay.poll.PollExtraScreenFragmentViewModel mViewModel;

  /**
   * Views arrive content first and header second; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentSurveyExtraScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView contentView
      , android.widget.TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.header = header;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.survay.poll.PollExtraScreenFragmentViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.survay.poll.PollExtraScreenFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSurveyExtraScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to ViewDataBinding; the other overloads supply
   * DataBindingUtil's default component here.
   */
  @NonNull
  @Deprecated
  public static FragmentSurveyExtraScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyExtraScreenBinding>inflateInternal(inflater, R.layout.fragment_survey_extra_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveyExtraScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach; the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static FragmentSurveyExtraScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyExtraScreenBinding>inflateInternal(inflater, R.layout.fragment_survey_extra_screen, null, false, component);
  }

  public static FragmentSurveyExtraScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_survey_extra_screen layout for the cast to hold.
   */
  @Deprecated
  public static FragmentSurveyExtraScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSurveyExtraScreenBinding)bind(component, view, R.layout.fragment_survey_extra_screen);
  }
}
