/*
 * Declares the binding contract for the choose_photo_bootm_sheet layout: a holder for its root
 * LinearLayout and its choose-photo and take-photo buttons, with no bindable variables. The static
 * inflate overloads create the layout, with or without a parent. bind attaches to a view that was
 * already inflated from this layout.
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

public abstract class ChoosePhotoBootmSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button choosePhotoButton;

  @NonNull
  public final android.widget.LinearLayout content;

  @NonNull
  public final android.widget.Button takePhotoButton;

  /**
   * Stores views the subclass has already found; the local field count goes through to the base
   * class unchanged.
   */
  protected ChoosePhotoBootmSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button choosePhotoButton
      , android.widget.LinearLayout content
      , android.widget.Button takePhotoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePhotoButton = choosePhotoButton;
    this.content = content;
    this.takePhotoButton = takePhotoButton;
  }

  @NonNull
  public static ChoosePhotoBootmSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, the same one the single-argument inflate and
    // bind use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePhotoBootmSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChoosePhotoBootmSheetBinding>inflateInternal(inflater, R.layout.choose_photo_bootm_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ChoosePhotoBootmSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePhotoBootmSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false, so the sheet's root comes back
    // detached and the caller places it.
    return ViewDataBinding.<ChoosePhotoBootmSheetBinding>inflateInternal(inflater, R.layout.choose_photo_bootm_sheet, null, false, component);
  }

  public static ChoosePhotoBootmSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoosePhotoBootmSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base bind builds the matching binding class; the cast assumes
    // the view was inflated from choose_photo_bootm_sheet.
    return (ChoosePhotoBootmSheetBinding)bind(component, view, R.layout.choose_photo_bootm_sheet);
  }
}
