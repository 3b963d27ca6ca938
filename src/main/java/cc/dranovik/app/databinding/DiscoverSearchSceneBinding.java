/*
 * Declares the view handles and view-model slot for the discover search scene layout, plus static
 * factories that build or attach them. The constructor stores eight views found in that layout,
 * which the subclass passes in, in public final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.discover_search_scene, and both bind overloads end
 * in the base bind with the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * Writing the DiscoverViewModel is left to the abstract setViewModel.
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

public abstract class DiscoverSearchSceneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView actionStatusView;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText searchEventEditText;

  @NonNull
  public final cc.dranovik.common.views.TextInputLayoutWithButton searchEventTextInputLayout;

  @NonNull
  public final android.widget.TextView searchEventTooltip;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout searchEventView;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText userCodeEditText;

  @NonNull
  public final cc.dranovik.common.views.TextInputLayoutWithButton userCodeTextInputLayout;

  @NonNull
  public final android.widget.TextView userCodeTooltip;

  @Bindable
  protected cc.dranovik.app.ui.eventlist.DiscoverViewModel mViewModel;

  /**
   * The subclass resolves each view from the inflated layout and passes it here, so the fields are
   * fixed for the binding's lifetime. _localFieldCount goes to the base class, which uses it to
   * size its table of observed fields.
   */
  protected DiscoverSearchSceneBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView actionStatusView
      , com.google.android.material.textfield.TextInputEditText searchEventEditText
      , cc.dranovik.common.views.TextInputLayoutWithButton searchEventTextInputLayout
      , android.widget.TextView searchEventTooltip
      , androidx.constraintlayout.widget.ConstraintLayout searchEventView
      , com.google.android.material.textfield.TextInputEditText userCodeEditText
      , cc.dranovik.common.views.TextInputLayoutWithButton userCodeTextInputLayout
      , android.widget.TextView userCodeTooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionStatusView = actionStatusView;
    this.searchEventEditText = searchEventEditText;
    this.searchEventTextInputLayout = searchEventTextInputLayout;
    this.searchEventTooltip = searchEventTooltip;
    this.searchEventView = searchEventView;
    this.userCodeEditText = userCodeEditText;
    this.userCodeTextInputLayout = userCodeTextInputLayout;
    this.userCodeTooltip = userCodeTooltip;
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored and when views refresh;
   * getViewModel below only returns mViewModel, so it reflects whatever that implementation writes
   * there.
   */
  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.eventlist.DiscoverViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.eventlist.DiscoverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DiscoverSearchSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverSearchSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscoverSearchSceneBinding>inflateInternal(inflater, R.layout.discover_search_scene, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverSearchSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverSearchSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root with attachToRoot false inflates the layout with no parent, so no
    // parent-derived layout params are applied and the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<DiscoverSearchSceneBinding>inflateInternal(inflater, R.layout.discover_search_scene, null, false, component);
  }

  public static DiscoverSearchSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverSearchSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view instead of inflating, and casts the base result to this type
    // using the discover_search_scene layout id.
    return (DiscoverSearchSceneBinding)bind(component, view, R.layout.discover_search_scene);
  }
}
