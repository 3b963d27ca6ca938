/*
 * Declares the typed binding for the view_question_header_row layout: two public TextView
 * references and a bindable view model slot, plus static factories that inflate the layout or
 * attach to a view that is already inflated. Every factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The concrete
 * subclass supplies setViewModel and the actual view updates.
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

public abstract class ViewQuestionHeaderRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView questionToolTip;

  @NonNull
  public final android.widget.TextView questionView;

  /**
   * Set by the subclass setViewModel, which also schedules a rebind. getViewModel returns it as
   * is, and it is null until one is set.
   */
  @Bindable
  protected cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionHeaderViewModel mViewModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observable registration
   * slots the subclass uses.
   */
  protected ViewQuestionHeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView questionToolTip
      , android.widget.TextView questionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionToolTip = questionToolTip;
    this.questionView = questionView;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionHeaderViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewQuestionHeaderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. The new root is attached to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQuestionHeaderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_question_header_row and returns the binding created
    // for that layout, cast through the type argument.
    return ViewDataBinding.<ViewQuestionHeaderRowBinding>inflateInternal(inflater, R.layout.view_question_header_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewQuestionHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQuestionHeaderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ViewQuestionHeaderRowBinding>inflateInternal(inflater, R.layout.view_question_header_row, null, false, component);
  }

  public static ViewQuestionHeaderRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQuestionHeaderRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the view_question_header_row layout id, so view must be the root of
    // that layout.
    return (ViewQuestionHeaderRowBinding)bind(component, view, R.layout.view_question_header_row);
  }
}
