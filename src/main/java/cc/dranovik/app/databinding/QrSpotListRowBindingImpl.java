/*
 * Keeps one QR-spot row's views in step with its QrSpotListRowViewModel through a set of dirty
 * bits. setViewModel and change callbacks from the observed model each set a bit and request a
 * rebind; executeBindings then snapshots and clears the bits, calls only the getters whose bits
 * are set, and pushes the values into the title, content, logo and attending-label views. Bit 0x20
 * means refresh everything and is set by invalidateAll, which the constructor calls so the first
 * pass fills every view. Every access to mDirtyFlags is synchronized on the instance.
 */
package cc.dranovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QrSpotListRowBindingImpl extends QrSpotListRowBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  public QrSpotListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's 5 views into an array; with no included layouts or id-only
    // views, both lookup tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private QrSpotListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the count of observed local fields, only the view model on field 0. Array slots don't
    // follow parameter order: slot 4 becomes contentView and slot 1 logoView.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (cc.dranovik.app.ui.views.FixedRatioImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.containerView.setTag(null);
    this.contentView.setTag(null);
    this.logoView.setTag(null);
    this.textViewAttendingLabel.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // Runs before any view model is set, so the first pass writes all four views with empty
    // defaults.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing; 0x20 alone selects every update in executeBindings because
        // every mask there includes it.
        mDirtyFlags = 0x20L;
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

  /**
   * Returns false for any id but the view-model id, so the caller learns the variable is not in
   * this layout; a value of the wrong type throws ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 337: viewModel variable id
    if (337 == variableId) {
      setViewModel((cc.dranovik.app.ui.qrspot.QrSpotListRowViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable cc.dranovik.app.ui.qrspot.QrSpotListRowViewModel ViewModel) {
    // Moves the change listener on local field 0 from the previous model to this one before it is
    // stored.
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
        // Only local field 0 exists; any other id returns false and no rebind follows.
        return onChangeViewModel((cc.dranovik.app.ui.qrspot.QrSpotListRowViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(cc.dranovik.app.ui.qrspot.QrSpotListRowViewModel ViewModel, int fieldId) {
    // Field id 0 means any property may have changed, so it sets the same bit as replacing the
    // model; each other known id sets one property bit from the mapping below, and unknown ids
    // return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 177) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 246) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 312) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 46) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means a change arriving mid-pass sets a fresh bit for the next
      // pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitleText = null;
    // Read once into a local so every value in this pass comes from the same model even if
    // setViewModel runs meanwhile.
    cc.dranovik.app.ui.qrspot.QrSpotListRowViewModel viewModel = mViewModel;
    java.lang.String viewModelContentText = null;
    java.lang.String viewModelLogoUrl = null;
    // With a null model the strings stay null and visibility stays 0, which is View.VISIBLE, so
    // the attending label is shown.
    int viewModelScannedVisibility = 0;

    // 0x3f covers all six bits; each mask below is one property bit plus 0x1 and 0x20. Example:
    // only titleText changed, flags 0x8; 0x8 & 0x29 is nonzero so the title updates, while 0x8 &
    // 0x31, 0x23 and 0x25 are zero and the other views stay as they are.
    if ((dirtyFlags & 0x3fL) != 0) {



        if (((dirtyFlags & 0x29L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
        }
        if (((dirtyFlags & 0x23L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.logoUrl
                    viewModelLogoUrl = viewModel.getLogoUrl();
                }
        }
        if (((dirtyFlags & 0x31L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.contentText
                    viewModelContentText = viewModel.getContentText();
                }
        }
        if (((dirtyFlags & 0x25L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.scannedVisibility
                    viewModelScannedVisibility = viewModel.getScannedVisibility();
                }
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {

        cc.dranovik.app.BindingUtilsKt.setTextHtml(this.contentView, viewModelContentText);
    }
    if ((dirtyFlags & 0x23L) != 0) {

        cc.dranovik.app.ui.exhibitors.BindingUtils.loadImageFitWithDefault(this.logoView, viewModelLogoUrl);
    }
    if ((dirtyFlags & 0x25L) != 0) {

        this.textViewAttendingLabel.setVisibility(viewModelScannedVisibility);
    }
    if ((dirtyFlags & 0x29L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.logoUrl
      flag 2 (0x4L): viewModel.scannedVisibility
      flag 3 (0x8L): viewModel.titleText
      flag 4 (0x10L): viewModel.contentText
      flag 5 (0x20L): null
    flag mapping end*/
}
