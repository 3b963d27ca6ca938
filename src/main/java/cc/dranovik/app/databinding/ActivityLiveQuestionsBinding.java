/*
 * Declares the live questions binding: a recycler view, the binding of the included chat message
 * input, a bindable LiveQuestionsActivityViewModel, and factories that inflate
 * activity_live_questions or bind to an existing instance of it.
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

public abstract class ActivityLiveQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * typeMessage is a binding object from the chat module's layout rather than a view, so its inner
   * views are reached through it.
   */
  @NonNull
  public final cc.dranovik.chat.databinding.ChatTypeMessageBinding typeMessage;

  /**
   * Null until a subclass stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected cc.dranovik.app.ui.activities.liveqa.LiveQuestionsActivityViewModel mViewModel;

  /**
   * Both references are assigned once here and are final, so they keep pointing at the views
   * mapped at construction.
   */
  protected ActivityLiveQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , cc.dranovik.chat.databinding.ChatTypeMessageBinding typeMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.typeMessage = typeMessage;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.activities.liveqa.LiveQuestionsActivityViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.activities.liveqa.LiveQuestionsActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default binding component on; attachToRoot decides whether the inflated tree is
   * added to root.
   */
  @NonNull
  public static ActivityLiveQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveQuestionsBinding>inflateInternal(inflater, R.layout.activity_live_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root stands alone.
    return ViewDataBinding.<ActivityLiveQuestionsBinding>inflateInternal(inflater, R.layout.activity_live_questions, null, false, component);
  }

  public static ActivityLiveQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of a view inflated from this layout and casts it to this type.
    return (ActivityLiveQuestionsBinding)bind(component, view, R.layout.activity_live_questions);
  }
}
