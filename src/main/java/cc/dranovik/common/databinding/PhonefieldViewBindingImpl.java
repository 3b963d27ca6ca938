/*
 * Binds a PhoneFieldViewModel to the phone-field views in both directions. The view model and each
 * of its six observable properties have their own registration slot and dirty bit, so a change to
 * one property rewrites only the views that read it. Bit 0x80 stands for a full refresh and
 * belongs to every mask. The two EditTexts also write typed text back into the model's areaCode
 * and number fields through text watchers that are installed on a full-refresh pass.
 * executeBindings takes the bits, reads and registers again each observable whose mask matches,
 * and then writes only the matching views.
 */
package cc.dranovik.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cc.dranovik.common.BR;

public class PhonefieldViewBindingImpl extends PhonefieldViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  @NonNull
  private InverseBindingListener areaCodeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.areaCode
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(areaCode);
      // viewModelAreaCode
      androidx.databinding.ObservableField<java.lang.String> viewModelAreaCode = null;
      // viewModel
      cc.dranovik.common.views.phonefield.PhoneFieldViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        // Reads mViewModel when the change happens, so a model swapped in later is used without
        // installing the watcher again.
        viewModelAreaCode = viewModel.getAreaCode();

        if (viewModelAreaCode != null) {
          viewModelAreaCode.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  @NonNull
  private InverseBindingListener numberandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.number
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(number);
      // viewModelNumber
      androidx.databinding.ObservableField<java.lang.String> viewModelNumber = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      cc.dranovik.common.views.phonefield.PhoneFieldViewModel viewModel = mViewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelNumber = viewModel.getNumber();

        if (viewModelNumber != null) {
          viewModelNumber.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x80.
   */
  @NonNull
  private long mDirtyFlags = -1L;

  public PhonefieldViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Maps 4 views: 0 areaCode, 1 number, 2 barrier, 3 errorView.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes,
        sViewsWithIds));
  }

  private PhonefieldViewBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Seven observable slots, 0 to 6, matching the cases in onFieldChange.
    super(bindingComponent, roots[0], 7
        , (android.widget.EditText) bindings[0]
        , (androidx.constraintlayout.widget.Barrier) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[1]
    );
    this.areaCode.setTag(null);
    this.barrier.setTag(null);
    this.errorView.setTag(null);
    this.number.setTag(null);
    setRootTag(roots);
    // The first pass carries 0x80, which matches every mask, so all views are written and both
    // watchers are installed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Each property mask (0xa1, 0xa2, 0xa4, 0xa8, 0xb0, 0xe0) contains 0x80, and the watcher
      // setup checks 0x80 alone, so this value redoes everything.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((cc.dranovik.common.views.phonefield.PhoneFieldViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cc.dranovik.common.views.phonefield.PhoneFieldViewModel ViewModel) {
    // Slot 5 observes the model itself. Replacing the model sets 0x20, which is in every property
    // mask, so each property is read from the new model and its slot is moved.
    updateRegistration(5, ViewModel);
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 6 map to number, hint, areaCodeHint, errorViewVisibility, areaCode, viewModel and
    // errorText, in that order, matching the updateRegistration calls.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1:
        return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2:
        return onChangeViewModelAreaCodeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3:
        return onChangeViewModelErrorViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 4:
        return onChangeViewModelAreaCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5:
        return onChangeViewModel((cc.dranovik.common.views.phonefield.PhoneFieldViewModel) object, fieldId);
      case 6:
        return onChangeViewModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelNumber(
      androidx.databinding.ObservableField<java.lang.String> ViewModelNumber, int fieldId) {
    // ObservableField and ObservableInt report set() with BR._all, so that id is the one that
    // marks the bit; other ids return false.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelHint(
      androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAreaCodeHint(
      androidx.databinding.ObservableField<java.lang.String> ViewModelAreaCodeHint, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelErrorViewVisibility(
      androidx.databinding.ObservableInt ViewModelErrorViewVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAreaCode(
      androidx.databinding.ObservableField<java.lang.String> ViewModelAreaCode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(
      cc.dranovik.common.views.phonefield.PhoneFieldViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelErrorText(
      androidx.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field declarations
    java.lang.String viewModelNumber = null;
    int viewModelErrorViewVisibility = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelNumber1 = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelAreaCodeHint = null;
    java.lang.String viewModelErrorTextGet = null;
    java.lang.String viewModelAreaCodeGet = null;
    androidx.databinding.ObservableInt viewModelErrorViewVisibility1 = null;
    java.lang.String viewModelAreaCodeHintGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelAreaCode = null;
    cc.dranovik.common.views.phonefield.PhoneFieldViewModel viewModel = mViewModel;
    java.lang.String viewModelHintGet = null;

    // 0xff covers all eight bits; when none is set, nothing is read.
    if ((dirtyFlags & 0xffL) != 0) {


      // 0xa1 is 0x80 | 0x20 | 0x1. For example, typing in the number field sets 0x1: 0x1 & 0xa1 is
      // nonzero, so the number is read again and written back, while 0x1 & 0xa2 is zero, so the
      // hint is left alone.
      if ((dirtyFlags & 0xa1L) != 0) {

        // read viewModel
        viewModel = mViewModel;

        if ((dirtyFlags & 0xa1L) != 0) {

          if (viewModel != null) {
            // read viewModel.number
            viewModelNumber1 = viewModel.getNumber();
          } else {
            viewModelNumber1 = null;
          }
          // Moves slot 0's listener to whatever field the model returns now, or drops it when that
          // is null; each block below does the same for its own slot.
          updateRegistration(0, viewModelNumber1);

          if (viewModelNumber1 != null) {
            // read viewModel.number.get()
            viewModelNumber = viewModelNumber1.get();
          }
        }
      }
      if ((dirtyFlags & 0xa2L) != 0) {

        // read viewModel
        viewModel = mViewModel;

        if ((dirtyFlags & 0xa2L) != 0) {

          if (viewModel != null) {
            // read viewModel.hint
            viewModelHint = viewModel.getHint();
          } else {
            viewModelHint = null;
          }
          updateRegistration(1, viewModelHint);

          if (viewModelHint != null) {
            // read viewModel.hint.get()
            viewModelHintGet = viewModelHint.get();
          }
        }
      }
      // 0xa4 is 0x80 | 0x20 | 0x4.
      if ((dirtyFlags & 0xa4L) != 0) {

        // read viewModel
        viewModel = mViewModel;

        if ((dirtyFlags & 0xa4L) != 0) {

          if (viewModel != null) {
            // read viewModel.areaCodeHint
            viewModelAreaCodeHint = viewModel.getAreaCodeHint();
          } else {
            viewModelAreaCodeHint = null;
          }
          updateRegistration(2, viewModelAreaCodeHint);

          if (viewModelAreaCodeHint != null) {
            // read viewModel.areaCodeHint.get()
            viewModelAreaCodeHintGet = viewModelAreaCodeHint.get();
          }
        }
      }
      // 0xa8 is 0x80 | 0x20 | 0x8.
      if ((dirtyFlags & 0xa8L) != 0) {

        // read viewModel
        viewModel = mViewModel;

        if ((dirtyFlags & 0xa8L) != 0) {

          if (viewModel != null) {
            // read viewModel.errorViewVisibility
            viewModelErrorViewVisibility1 = viewModel.getErrorViewVisibility();
          } else {
            viewModelErrorViewVisibility1 = null;
          }
          updateRegistration(3, viewModelErrorViewVisibility1);

          if (viewModelErrorViewVisibility1 != null) {
            // read viewModel.errorViewVisibility.get()
            viewModelErrorViewVisibility = viewModelErrorViewVisibility1.get();
          }
        }
      }
      // 0xb0 is 0x80 | 0x20 | 0x10.
      if ((dirtyFlags & 0xb0L) != 0) {

        // read viewModel
        viewModel = mViewModel;

        if ((dirtyFlags & 0xb0L) != 0) {

          if (viewModel != null) {
            // read viewModel.areaCode
            viewModelAreaCode = viewModel.getAreaCode();
          } else {
            viewModelAreaCode = null;
          }
          updateRegistration(4, viewModelAreaCode);

          if (viewModelAreaCode != null) {
            // read viewModel.areaCode.get()
            viewModelAreaCodeGet = viewModelAreaCode.get();
          }
        }
      }
      // 0xe0 is 0x80 | 0x40 | 0x20.
      if ((dirtyFlags & 0xe0L) != 0) {

        // read viewModel
        viewModel = mViewModel;

        if ((dirtyFlags & 0xe0L) != 0) {

          if (viewModel != null) {
            // read viewModel.errorText
            viewModelErrorText = viewModel.getErrorText();
          } else {
            viewModelErrorText = null;
          }
          updateRegistration(6, viewModelErrorText);

          if (viewModelErrorText != null) {
            // read viewModel.errorText.get()
            viewModelErrorTextGet = viewModelErrorText.get();
          }
        }
      }
    }
    if ((dirtyFlags & 0xa4L) != 0) {

      this.areaCode.setHint(viewModelAreaCodeHintGet);
    }
    if ((dirtyFlags & 0xb0L) != 0) {

      TextViewBindingAdapter
          .setText(this.areaCode, viewModelAreaCodeGet);
    }
    // Runs only on a full-refresh pass, where the watcher from any earlier pass is replaced; a
    // null before, on or after callback means only the inverse-binding listener is attached.
    if ((dirtyFlags & 0x80L) != 0) {

      TextViewBindingAdapter
          .setTextWatcher(this.areaCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, areaCodeandroidTextAttrChanged);
      TextViewBindingAdapter
          .setTextWatcher(this.number, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, numberandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

      TextViewBindingAdapter
          .setText(this.errorView, viewModelErrorTextGet);
    }
    if ((dirtyFlags & 0xa8L) != 0) {

      // The int from the ObservableInt is passed straight to setVisibility.
      this.errorView.setVisibility(viewModelErrorViewVisibility);
    }
    if ((dirtyFlags & 0xa2L) != 0) {

      this.number.setHint(viewModelHintGet);
    }
    // Only passes whose bits match 0xa1 write the number text, so changes to other properties
    // never touch what the user is typing.
    if ((dirtyFlags & 0xa1L) != 0) {

      TextViewBindingAdapter
          .setText(this.number, viewModelNumber);
    }
  }
  // flag mapping
  // flag 0 (0x1L): viewModel.number
  // flag 1 (0x2L): viewModel.hint
  // flag 2 (0x4L): viewModel.areaCodeHint
  // flag 3 (0x8L): viewModel.errorViewVisibility
  // flag 4 (0x10L): viewModel.areaCode
  // flag 5 (0x20L): viewModel
  // flag 6 (0x40L): viewModel.errorText
  // flag 7 (0x80L): null
}
