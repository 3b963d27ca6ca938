/*
 * Declares the title row binding for the view_partners_item_row_title layout. It holds the
 * PartnerRowViewModel in a bindable field and leaves setViewModel to the subclass. Each static
 * inflate and bind method ends in the library's inflateInternal or bind with that layout id. The
 * overloads without a component argument fill in DataBindingUtil's default component.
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
import cc.dranovik.app.ui.fragments.partners.PartnerRowViewModel;

public abstract class ViewPartnersItemRowTitleBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back by getViewModel. No view fields are
   * exposed here, so the model is the only state this class holds.
   */
  @Bindable
  protected PartnerRowViewModel mViewModel;

  protected ViewPartnersItemRowTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass must store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable PartnerRowViewModel viewModel);

  @Nullable
  public PartnerRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewPartnersItemRowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPartnersItemRowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach choice straight through with this row's layout id.
    return ViewDataBinding.<ViewPartnersItemRowTitleBinding>inflateInternal(inflater, R.layout.view_partners_item_row_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPartnersItemRowTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPartnersItemRowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not added to any
    // ViewGroup.
    return ViewDataBinding.<ViewPartnersItemRowTitleBinding>inflateInternal(inflater, R.layout.view_partners_item_row_title, null, false, component);
  }

  @NonNull
  public static ViewPartnersItemRowTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPartnersItemRowTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that already exists instead of inflating a new one.
    return (ViewPartnersItemRowTitleBinding)bind(component, view, R.layout.view_partners_item_row_title);
  }
}
