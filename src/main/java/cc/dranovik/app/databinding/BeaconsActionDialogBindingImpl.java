/*
 * Binds a BeaconActionDialogViewModel to the dialog's four views through a bitmask of pending
 * changes: 0x1 marks the content field, 0x2 the view model itself, 0x4 the image field and 0x8 a
 * full invalidation. Setters and observable-field callbacks only OR bits in under the instance
 * lock and request a rebind. executeBindings later takes and clears the mask and updates only the
 * views whose mask overlaps it. Registration slots 0, 1 and 2 hold the content field, the view
 * model and the image field, matching the switch in onFieldChange.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.dranovik.app.BR;
import cc.dranovik.app.ui.dialogs.BeaconActionDialogViewModel;

public class BeaconsActionDialogBindingImpl extends BeaconsActionDialogBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.ScrollView mboundView2;

  private  long mDirtyFlags = -1L;

  public BeaconsActionDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array, indices 0 to 3, which the private constructor casts
    // into the root layout, image, scroll view and text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BeaconsActionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed fields, matching registration slots 0 to 2.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    this.content.setTag(null);
    this.image.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ScrollView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Bit 0x8 lies in every update mask, so the first binding pass sets text, visibility and
    // image.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment is enough here because 0x8 alone already selects every update.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 337 is the variable id also passed to notifyPropertyChanged in setViewModel, so the two must
    // stay equal.
    if (337 == variableId) {
      setViewModel((BeaconActionDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BeaconActionDialogViewModel ViewModel) {
    // Moves slot 1's listener to the new model so its later change notifications reach
    // onChangeViewModel.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(337);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModel((cc.dranovik.app.ui.dialogs.BeaconActionDialogViewModel) object, fieldId);
      case 2 :
        return onChangeViewModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
    // ObservableField.set notifies with BR._all, so a new content value lands here; other field
    // ids are ignored and return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(cc.dranovik.app.ui.dialogs.BeaconActionDialogViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelImage(androidx.databinding.ObservableField<java.lang.String> ViewModelImage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask under the lock means bits set while this pass runs survive
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cc.dranovik.app.ui.dialogs.BeaconActionDialogViewModel viewModel = mViewModel;
    java.lang.String viewModelContentGet = null;
    java.lang.String viewModelImageGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
    // Left at 0, which is View.VISIBLE, when the view model is null.
    int viewModelContentVisibilityInt4 = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelImage = null;
    int viewModelImageVisibilityInt8 = 0;

    if ((dirtyFlags & 0xfL) != 0) {



            // Mask 0xb is 0x1, 0x2 and 0x8. For example, content.set dirties only 0x1, which
            // passes this test but fails 0xa and 0xe, so only the text is rewritten.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    // Registers even a null field so a listener on the previous content field is
                    // dropped.
                    updateRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0xaL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibility()
                        viewModelContentVisibilityInt4 = viewModel.contentVisibility();
                        // read viewModel.imageVisibility()
                        viewModelImageVisibilityInt8 = viewModel.imageVisibility();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                    updateRegistration(2, viewModelImage);


                    if (viewModelImage != null) {
                        // read viewModel.image.get()
                        viewModelImageGet = viewModelImage.get();
                    }
            }
    }
    if ((dirtyFlags & 0xbL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelContentGet);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        this.image.setVisibility(viewModelImageVisibilityInt8);
        // The scroll view, not the text view, takes contentVisibility, hiding the text together
        // with its container.
        this.mboundView2.setVisibility(viewModelContentVisibilityInt4);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Runs with a null url when the model or its image field is null.
        cc.dranovik.common.utils.BindingUtilsKt.loadCircleImage(this.image, viewModelImageGet);
    }
  }
}
