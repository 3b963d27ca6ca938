/*
 * An abstract binding type for the phonefield_view layout. It exposes the area-code and number
 * EditTexts, an error TextView and a constraint Barrier, and holds a PhoneFieldViewModel for a
 * concrete subclass to bind. The static inflate methods build the layout, and the bind methods
 * attach to an existing view; the overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that do the work.
 */
package cc.dranovik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.common.R;
import cc.dranovik.common.views.phonefield.PhoneFieldViewModel;

public abstract class PhonefieldViewBinding extends ViewDataBinding {
  /**
   * The four view fields are final and are set once by the constructor from views the subclass
   * found in the layout.
   */
  @NonNull
  public final EditText areaCode;
  
  @NonNull
  public final Barrier barrier;
  
  @NonNull
  public final TextView errorView;
  
  @NonNull
  public final EditText number;
  
  @Bindable
  protected PhoneFieldViewModel mViewModel;
  
  /**
   * _localFieldCount is the number of observable slots the subclass can register.
   */
  protected PhonefieldViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText areaCode, Barrier barrier, TextView errorView, EditText number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCode = areaCode;
    this.barrier = barrier;
    this.errorView = errorView;
    this.number = number;
  }
  
  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PhoneFieldViewModel viewModel);
  
  @Nullable
  public PhoneFieldViewModel getViewModel() {
    return mViewModel;
  }
  
  @NonNull
  public static PhonefieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static PhonefieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The generic type argument gives inflateInternal's result the right type, so no cast is
    // needed here.
    return ViewDataBinding.<PhonefieldViewBinding>inflateInternal(inflater, R.layout.phonefield_view, root, attachToRoot, bindingComponent);
  }
  
  @NonNull
  public static PhonefieldViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static PhonefieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent, so the result is not attached and takes no layout parameters from a
    // parent.
    return ViewDataBinding.<PhonefieldViewBinding>inflateInternal(inflater, R.layout.phonefield_view, null, false, bindingComponent);
  }
  
  @NonNull
  public static PhonefieldViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static PhonefieldViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the binding that is created for the phonefield_view layout id being of
    // this type.
    return (PhonefieldViewBinding)bind(bindingComponent, view, R.layout.phonefield_view);
  }
}
