/*
 * Holds typed references to the question text and tooltip TextViews of the
 * fragment_survey_question_rate layout, together with the QuestionRateFragmentViewModel bound to
 * them. Bindings come from the static inflate and bind factories, which pass that layout to
 * ViewDataBinding. setViewModel is abstract and is supplied by a subclass.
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

public abstract class FragmentSurveyQuestionRateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView pollQText;

  @NonNull
  public final android.widget.TextView pollQTooltip;

  /**
   * Stays null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected cc.dranovik.app.ui.survay.poll.QuestionRateFragmentViewModel mViewModel;

  /**
   * The question text view comes first and the tooltip second; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentSurveyQuestionRateBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView pollQText
      , android.widget.TextView pollQTooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pollQText = pollQText;
    this.pollQTooltip = pollQTooltip;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.survay.poll.QuestionRateFragmentViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.survay.poll.QuestionRateFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated root is added to
   * root.
   */
  @NonNull
  public static FragmentSurveyQuestionRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyQuestionRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyQuestionRateBinding>inflateInternal(inflater, R.layout.fragment_survey_question_rate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveyQuestionRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach; the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static FragmentSurveyQuestionRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyQuestionRateBinding>inflateInternal(inflater, R.layout.fragment_survey_question_rate, null, false, component);
  }

  public static FragmentSurveyQuestionRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_survey_question_rate layout for the cast to hold.
   */
  @Deprecated
  public static FragmentSurveyQuestionRateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSurveyQuestionRateBinding)bind(component, view, R.layout.fragment_survey_question_rate);
  }
}
