/*
 * Declares the binding for the live_question_out_row layout and exposes the like button and the
 * myMessage text view as final fields. It holds a bindable LiveQuestionRowViewModel whose setter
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

public abstract class LiveQuestionOutRowBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view passed in, and fixed for the life of the
   * binding.
   */
  @NonNull
  public final android.widget.ImageButton likeView;

  @NonNull
  public final android.widget.TextView myMessage;

  /**
   * Same model type as the incoming row binding, so one LiveQuestionRowViewModel can back either
   * layout.
   */
  @Bindable
  protected cc.dranovik.app.ui.activities.liveqa.LiveQuestionRowViewModel mViewModel;

  protected LiveQuestionOutRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageButton likeView
      , android.widget.TextView myMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeView = likeView;
    this.myMessage = myMessage;
  }

  /**
   * Abstract, so storing the model and any rebind are left to the implementing subclass.
   */
  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.activities.liveqa.LiveQuestionRowViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.activities.liveqa.LiveQuestionRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveQuestionOutRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload below takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveQuestionOutRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveQuestionOutRowBinding>inflateInternal(inflater, R.layout.live_question_out_row, root, attachToRoot, component);
  }

  @NonNull
  public static LiveQuestionOutRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveQuestionOutRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, which leaves placement to the caller.
    return ViewDataBinding.<LiveQuestionOutRowBinding>inflateInternal(inflater, R.layout.live_question_out_row, null, false, component);
  }

  public static LiveQuestionOutRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveQuestionOutRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from live_question_out_row.
    return (LiveQuestionOutRowBinding)bind(component, view, R.layout.live_question_out_row);
  }
}
