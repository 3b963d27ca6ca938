/*
 * Applies a MainEventRowViewModel to the event row views and keeps them current as the model
 * changes. setViewModel and the model's change callback set bits in mDirtyFlags and ask for a
 * rebind; executeBindings later takes those bits, reads every model getter, and writes text, image
 * and visibility onto the views. Bit 0x1 marks a new or changed model and bit 0x2 marks a full
 * invalidation; both lead to the same full refresh because the only mask tested is 0x3. Flag reads
 * and writes are synchronized on the instance so setting a bit and the read-and-clear in
 * executeBindings don't interleave.
 */
package cc.dranovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EventRowContentBindingImpl extends EventRowContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Text view at bindings index 6 with no public field; it receives the tickets label text and
   * visibility.
   */
  @NonNull
  private final android.widget.TextView mboundView6;

  /**
   * Starts with every bit set, so the binding already counts as dirty before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  /**
   * This layout has more than one root view; mapBindings collects nine views, indices 0 to 8, from
   * all roots into the bindings array.
   */
  public EventRowContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
  }

  private EventRowContentBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] becomes the binding's root; the casts pair each bindings index with its public
    // field, for example index 7 is eventLogo and index 0 is labelGuideLine. One local field slot
    // is reserved for the observed view model.
    super(bindingComponent, roots[0], 1
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.Barrier) bindings[8]
        , (android.widget.TextView) bindings[1]
        );
    // Each view's tag is cleared once mapBindings has used it to place the view, so no mapping tag
    // stays on the views.
    this.eventDateAndLocation.setTag(null);
    this.eventLogo.setTag(null);
    this.eventName.setTag(null);
    this.infoLayout.setTag(null);
    this.labelGuideLine.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.position.setTag(null);
    this.rowBottomBarrier.setTag(null);
    this.textViewAttendingLabel.setTag(null);
    // Marks the root views as owned by this binding so later lookups of the binding from these
    // views return this instance.
    setRootTag(roots);
    // Forces a first pass that writes every view even before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs the flags; 0x2 lies inside the 0x3 mask, so executeBindings
      // rewrites every view.
      mDirtyFlags = 0x2L;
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
    // 337 is the only variable id accepted; any other id returns false and leaves the binding
    // untouched.
    if (337 == variableId) {
      setViewModel((cc.dranovik.app.ui.events.MainEventRowViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cc.dranovik.app.ui.events.MainEventRowViewModel ViewModel) {
    // Registers the new model in observer slot 0, so its property changes come back through
    // onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets bit 0x1 under the lock; with the 0x3 mask this alone triggers a full refresh.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(337);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is in use, so any other slot id is reported as not handled.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((cc.dranovik.app.ui.events.MainEventRowViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(cc.dranovik.app.ui.events.MainEventRowViewModel ViewModel, int fieldId) {
    // Only field id 0 is handled; a change to one named property returns false and sets no dirty
    // bit.
    switch (fieldId) {
      // 0 means any property of the view model changed
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags in one locked step, so a change arriving during binding sets
    // fresh bits and gets its own pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Defaults for a null viewModel: strings stay null and visibilities stay 0, which is
    // View.VISIBLE, so a row without a model shows empty views rather than hiding them.
    int ticketsLabelVisibilityMainEventRow = 0;
    java.lang.String dateTextMainEventRow = null;
    int attendingLabelVisibilityMainEventRow = 0;
    java.lang.String logoMainEventRow = null;
    java.lang.String eventNameMainEventRow = null;
    java.lang.String eventLocationMainEventRow = null;
    java.lang.String ticketsLabelTextMainEventRow = null;
    int eventLocationVisibilityMainEventRow = 0;
    cc.dranovik.app.ui.events.MainEventRowViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // All eight getters are read together because one dirty bit covers the whole model; flags
        // of 0x1 alone still read every value.
        if (viewModel != null) {
          // read viewModel.dateText
          dateTextMainEventRow = viewModel.getDateText();
          // read viewModel.ticketsLabelVisibility
          ticketsLabelVisibilityMainEventRow = viewModel.getTicketsLabelVisibility();
          // read viewModel.logo
          logoMainEventRow = viewModel.getLogo();
          // read viewModel.attendingLabelVisibility
          attendingLabelVisibilityMainEventRow = viewModel.getAttendingLabelVisibility();
          // read viewModel.eventName
          eventNameMainEventRow = viewModel.getEventName();
          // read viewModel.eventLocation
          eventLocationMainEventRow = viewModel.getEventLocation();
          // read viewModel.ticketsLabelText
          ticketsLabelTextMainEventRow = viewModel.getTicketsLabelText();
          // read viewModel.eventLocationVisibility
          eventLocationVisibilityMainEventRow = viewModel.getEventLocationVisibility();
        }
    }
    // Same mask as the read above, so the views are written exactly when fresh values were just
    // read.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventDateAndLocation, dateTextMainEventRow);
      // The logo string goes to loadCircleImage rather than to a plain setter; how the image is
      // loaded is decided there.
      cc.dranovik.common.utils.BindingUtilsKt.loadCircleImage(this.eventLogo, logoMainEventRow);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventName, eventNameMainEventRow);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ticketsLabelTextMainEventRow);
      this.mboundView6.setVisibility(ticketsLabelVisibilityMainEventRow);
      // The location text and its visibility land on the view held in the field named position.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.position, eventLocationMainEventRow);
      this.position.setVisibility(eventLocationVisibilityMainEventRow);
      this.textViewAttendingLabel.setVisibility(attendingLabelVisibilityMainEventRow);
    }
  }
}
