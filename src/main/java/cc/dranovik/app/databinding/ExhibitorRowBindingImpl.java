/*
 * Applies an ExhibitorRowViewModel to the exhibitor row: its categories go into categoryView and
 * the whole model goes into a LogoDoubleTextItemRow. Dirty bits record what changed: 0x1 for a new
 * or wholly changed model, 0x2 for property id 35, 0x4 for invalidateAll. executeBindings takes
 * and clears these bits under the instance lock, then refreshes the categories on any bit but the
 * item row only on 0x1 or 0x4, so a property 35 change touches just the categories.
 */
package cc.dranovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExhibitorRowBindingImpl extends ExhibitorRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Root LinearLayout at bindings index 0, used here only to clear its tag.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final cc.dranovik.app.ui.views.LogoDoubleTextItemRow mboundView1;

  /**
   * Starts all-ones so the binding is dirty before the constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ExhibitorRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects three views, indices 0 to 2, from the single root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ExhibitorRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (cc.dranovik.app.ui.views.CirclesView) bindings[2]
        );
    this.categoryView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (cc.dranovik.app.ui.views.LogoDoubleTextItemRow) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Guarantees a first pass that fills both views even before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies in both masks 0x7 and 0x5, so a full invalidation refreshes the categories and
      // the item row.
      mDirtyFlags = 0x4L;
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
    if (337 == variableId) {
      setViewModel((cc.dranovik.app.ui.exhibitors.ExhibitorRowViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cc.dranovik.app.ui.exhibitors.ExhibitorRowViewModel ViewModel) {
    // Registers the model in observer slot 0 so its property changes return through onFieldChange.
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
        return onChangeViewModel((cc.dranovik.app.ui.exhibitors.ExhibitorRowViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(cc.dranovik.app.ui.exhibitors.ExhibitorRowViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      // 0 means any property of the view model changed
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      // Example: property 35 alone gives flags 0x2; 0x2 & 0x7 is 2 so the categories rebind, while
      // 0x2 & 0x5 is 0 so the item row is skipped.
      case 35: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    // Stays null when viewModel is null, and that null is still handed to setCategories.
    java.util.List<cc.dranovik.app.model.remote.ExhibitorCategoryModel> categoriesExhibitorRowViewModel = null;
    cc.dranovik.app.ui.exhibitors.ExhibitorRowViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.categories
          categoriesExhibitorRowViewModel = viewModel.getCategories();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      cc.dranovik.app.ui.exhibitors.BindingUtils.setCategories(this.categoryView, categoriesExhibitorRowViewModel);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The item row receives the model itself together with a fixed -1 as its position argument.
      cc.dranovik.app.ui.views.LogoDoubleTextItemRow.setViewModel(this.mboundView1, -1, viewModel);
    }
  }
}
