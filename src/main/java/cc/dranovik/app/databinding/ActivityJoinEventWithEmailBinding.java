/*
 * Declares the email join-event screen's binding, which exposes only its loading view and no
 * bindable variables, plus factories that inflate activity_join_event_with_email or attach to an
 * existing view of it.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;

public abstract class ActivityJoinEventWithEmailBinding extends ViewDataBinding {
  @NonNull
  public final cc.dranovik.app.ui.views.LoadingView loadingView;

  /**
   * The loading view arrives already located; the subclass passes it in from the mapped views.
   */
  protected ActivityJoinEventWithEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , cc.dranovik.app.ui.views.LoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }

  /**
   * Overloads without a component argument pass the default binding component to the deprecated
   * overloads that take one.
   */
  @NonNull
  public static ActivityJoinEventWithEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinEventWithEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinEventWithEmailBinding>inflateInternal(inflater, R.layout.activity_join_event_with_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinEventWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinEventWithEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the new root view comes back unattached.
    return ViewDataBinding.<ActivityJoinEventWithEmailBinding>inflateInternal(inflater, R.layout.activity_join_event_with_email, null, false, component);
  }

  public static ActivityJoinEventWithEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinEventWithEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout and casts it to this type.
    return (ActivityJoinEventWithEmailBinding)bind(component, view, R.layout.activity_join_event_with_email);
  }
}
