/*
 * Keeps the friend row in step with its view model and position. Each input owns a dirty bit: 0x1
 * for the model set or wholly changed, 0x2 for position, 0x4 for property 141, 0x8 for property
 * 142, 0x10 for invalidateAll. executeBindings takes and clears the bits under the instance lock
 * and tests three masks so each output refreshes only for its own inputs: button enabled state on
 * 0x15, button text on 0x19, and the LogoDoubleTextItemRow on 0x13.
 */
package cc.dranovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FacebookFriendRowBindingImpl extends FacebookFriendRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final cc.dranovik.app.ui.views.LogoDoubleTextItemRow mboundView2;

  /**
   * All-ones at start so the binding counts as pending before the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FacebookFriendRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FacebookFriendRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        );
    this.buttonInvite.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (cc.dranovik.app.ui.views.LogoDoubleTextItemRow) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is part of every mask in executeBindings, so a full invalidation rewrites all three
      // outputs.
      mDirtyFlags = 0x10L;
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
    // Two ids are accepted, 226 for position and 337 for the view model; any other returns false.
    if (226 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (337 == variableId) {
      setViewModel((cc.dranovik.app.ui.facebookfreinds.FacebookFriendRowViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(@Nullable java.lang.Integer Position) {
    // The position is not registered with updateRegistration, so only this setter marks bit 0x2.
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(226);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable cc.dranovik.app.ui.facebookfreinds.FacebookFriendRowViewModel ViewModel) {
    // Slot 0 observes the model; its property changes arrive at onFieldChange with localFieldId 0.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(337);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((cc.dranovik.app.ui.facebookfreinds.FacebookFriendRowViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(cc.dranovik.app.ui.facebookfreinds.FacebookFriendRowViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      // 0 means any property of the view model changed
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      // Example: property 141 alone gives 0x4; 0x4 & 0x15 is 4, so only setEnabled runs while the
      // button text and item row stay as they are.
      case 141: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
      // Bit 0x8 falls only in mask 0x19, so property 142 refreshes just the button text.
      case 142: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are read once into locals so the whole pass uses one snapshot of both variables.
    java.lang.Integer position = mPosition;
    // safeUnbox below turns a null position into 0 instead of throwing.
    int positionJavaLangIntegerPositionI = 0;
    boolean viewModelIsInviteButtonEnabled = false;
    cc.dranovik.app.ui.facebookfreinds.FacebookFriendRowViewModel viewModel = mViewModel;
    java.lang.String viewModelInviteButtonText = null;

    // The outer check skips all reads when no bit is set; the inner checks match the write masks,
    // so each getter runs only when its view will be updated.
    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x15L) != 0) {
            if (viewModel != null) {
              // read viewModel.isInviteButtonEnabled
              viewModelIsInviteButtonEnabled = viewModel.isInviteButtonEnabled();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
              // read viewModel.inviteButtonText
              viewModelInviteButtonText = viewModel.getInviteButtonText();
            }
        }
    }
    if ((dirtyFlags & 0x13L) != 0) {

        // read safeUnbox(position)
        positionJavaLangIntegerPositionI = androidx.databinding.ViewDataBinding.safeUnbox(position);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      this.buttonInvite.setEnabled(viewModelIsInviteButtonEnabled);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonInvite, viewModelInviteButtonText);
    }
    // Example: setPosition(3) alone gives 0x2; 0x2 & 0x13 is 2, so the item row gets position 3
    // and the model while the button is left untouched.
    if ((dirtyFlags & 0x13L) != 0) {

      cc.dranovik.app.ui.views.LogoDoubleTextItemRow.setViewModel(this.mboundView2, positionJavaLangIntegerPositionI, viewModel);
    }
  }
}
