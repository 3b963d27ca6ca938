/*
 * Declares the binding for the live_question_in_row layout and exposes the like button and the
 * message text as final fields. It holds a bindable LiveQuestionRowViewModel whose setter
 * subclasses implement. Static factories inflate the layout or bind an existing view, and the
 * shorter overloads add DataBindingUtil's default component before forwarding to the deprecated
 * ones.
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

public abstract class LiveQuestionInRowBinding extends ViewDataBinding {
  /**
   * Shows the like icon; its visibility comes from the same model value as the like count label.
   */
  @NonNull
  public final android.widget.ImageButton likeView;

  /**
   * Shows the question text, whose background drawable and tint both come from the model.
   */
  @NonNull
  public final android.widget.TextView otherMessage;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel and by each rebind.
   */
  @Bindable
  protected cc.dranovik.app.ui.activities.liveqa.LiveQuestionRowViewModel mViewModel;

  protected LiveQuestionInRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageButton likeView
      , android.widget.TextView otherMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeView = likeView;
    this.otherMessage = otherMessage;
  }

  /**
   * Implementations register the model for change notification and request a rebind, so callers
   * should not just assign the field.
   */
  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.activities.liveqa.LiveQuestionRowViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.activities.liveqa.LiveQuestionRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveQuestionInRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveQuestionInRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveQuestionInRowBinding>inflateInternal(inflater, R.layout.live_question_in_row, root, attachToRoot, component);
  }

  @NonNull
  public static LiveQuestionInRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveQuestionInRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LiveQuestionInRowBinding>inflateInternal(inflater, R.layout.live_question_in_row, null, false, component);
  }

  public static LiveQuestionInRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveQuestionInRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from live_question_in_row.
    return (LiveQuestionInRowBinding)bind(component, view, R.layout.live_question_in_row);
  }
}
