/*
 * Declares the profile info binding for the view_profile_info layout. It keeps final references to
 * five views: an ImageView, the ConstraintLayout, the name TextView, the profileEdit ImageButton
 * and the profileQR floating action button. It also holds a bindable ProfileInfoViewModel. A
 * subclass supplies those views through the protected constructor and implements setViewModel. The
 * static inflate and bind methods create or attach the binding for that layout, using
 * DataBindingUtil's default component when none is given.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.navigationdrawer.ProfileInfoViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ViewProfileInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageButton profileEdit;

  @NonNull
  public final FloatingActionButton profileQR;

  /**
   * Assigned only through the subclass's setViewModel; getViewModel returns null until a model is
   * set.
   */
  @Bindable
  protected ProfileInfoViewModel mViewModel;

  /**
   * Each view argument is stored as given. _localFieldCount tells the base class how many observed
   * fields the subclass tracks.
   */
  protected ViewProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, ConstraintLayout linearLayout, TextView name, ImageButton profileEdit,
      FloatingActionButton profileQR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.name = name;
    this.profileEdit = profileEdit;
    this.profileQR = profileQR;
  }

  public abstract void setViewModel(@Nullable ProfileInfoViewModel viewModel);

  @Nullable
  public ProfileInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent; with attachToRoot false the parent only supplies layout
    // parameters.
    return ViewDataBinding.<ViewProfileInfoBinding>inflateInternal(inflater, R.layout.view_profile_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ViewProfileInfoBinding>inflateInternal(inflater, R.layout.view_profile_info, null, false, component);
  }

  @NonNull
  public static ViewProfileInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of creating one.
    return (ViewProfileInfoBinding)bind(component, view, R.layout.view_profile_info);
  }
}
