/*
 * Keeps the chat details screen's views in step with a ChatDetailsViewModel. setViewModel and
 * change notifications from observed objects set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values into the views and the two included bindings. The scroll position flows both ways:
 * ScrollY is written into the RecyclerView, and recyclerViewscrollYAttrChanged copies the
 * RecyclerView's position back into ScrollY. The constructor ends with invalidateAll so the first
 * pass runs every block, including one-time setup of insets, margin and scroll listeners.
 */
package cc.dranovik.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cc.dranovik.chat.BR;
import cc.dranovik.common.utils.BindingAdaptersKt;

public class ChatDetailsBindingImpl extends ChatDetailsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // mapBindings fills four slots: 0 the root FrameLayout, 1 the RecyclerView, and 2 and 3 the
    // bindings of the view_loading_common and chat_type_message layouts included under the root at
    // index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"view_loading_common", "chat_type_message"},
        new int[] {2, 3},
        new int[] {cc.dranovik.common.R.layout.view_loading_common, cc.dranovik.chat.R.layout.chat_type_message});
    sViewsWithIds = null;
  }

  // Writes the RecyclerView scroll position back into viewModel.ScrollY
  private InverseBindingListener recyclerViewscrollYAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Called through the scroll listener set up in executeBindings; the position is read
			// before the null checks, so with no view model or no ScrollY it is read and dropped.
			int scrollYinBindingValue = BindingAdaptersKt.getScrollYBinding(recyclerView);
	        // localize variables for thread safety
	        // viewModel.ScrollY
	        androidx.databinding.ObservableInt viewModelScrollY = null;
	        // viewModel
	        cc.dranovik.chat.conversation.ChatDetailsViewModel viewModel = mViewModel;
	        // viewModel != null
	        boolean viewModelJavaLangObjectNull = false;

	        viewModelJavaLangObjectNull = (viewModel) != (null);
	        if (viewModelJavaLangObjectNull) {

	            viewModelScrollY = viewModel.getScrollY();

	            // viewModel.ScrollY != null
	            boolean viewModelScrollYJavaLangObjectNull = false;

	            viewModelScrollYJavaLangObjectNull = (viewModelScrollY) != (null);
	            if (viewModelScrollYJavaLangObjectNull) {

	                // ObservableInt.set notifies only when the value changes; that reaches
	                // onChangeViewModelScrollY as bit 0x2 and schedules a pass that writes this
	                // same value back through setScrollY.
	                viewModelScrollY.set(((int) (scrollYinBindingValue)));
	            }
	        }
		}
	};

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Binding of the included view_loading_common layout from slot 2; mboundView01 below is the root
   * FrameLayout from slot 0.
   */
  private final cc.dranovik.common.databinding.ViewLoadingCommonBinding mboundView0;
  private final android.widget.FrameLayout mboundView01;

  public ChatDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ChatDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of observed slots, matching registration ids 0 to 4 used by
    // updateRegistration and dispatched in onFieldChange.
    super(bindingComponent, root, 5
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (cc.dranovik.chat.databinding.ChatTypeMessageBinding) bindings[3]
      );
    this.mboundView0 = (cc.dranovik.common.databinding.ViewLoadingCommonBinding) bindings[2];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.FrameLayout) bindings[0];
    // mapBindings has already located these views through their tags, so the tags are cleared;
    // setRootTag then marks the root as belonging to this binding.
    this.mboundView01.setTag(null);
    this.recyclerView.setTag(null);
    setContainedBinding(this.typeMessageView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Plain assignment is enough because 0x20 is in every mask of executeBindings, so any
            // bits set earlier add nothing.
            mDirtyFlags = 0x20L;
    }
    mboundView0.invalidateAll();
    typeMessageView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
            return true;
          }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (typeMessageView.hasPendingBindings()) {
            return true;
        }
        return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel belongs to this layout; other ids return false without changes, and a
    // value of the wrong type raises ClassCastException in the cast.
    if (BR.viewModel == variableId) {
      setViewModel((cc.dranovik.chat.conversation.ChatDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cc.dranovik.chat.conversation.ChatDetailsViewModel ViewModel) {
    // Slot 4 now observes the new view model in place of any earlier one, and its whole-object
    // changes return through onChangeViewModel as bit 0x10.
    updateRegistration(4, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is in masks 0x31, 0x32, 0x30 and 0x38, so a new view model refreshes the loading
      // view, scroll position, adapter and type-message view model, but not the one-time setup
      // guarded by 0x20.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
    typeMessageView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Cases match the slots: 0 loading view, 1 ScrollY, 2 the included typeMessageView binding, 3
    // the chat type message view model and 4 the view model. Each handler marks a bit only for
    // BR._all, the id of whole-object notifications; a change of one named property returns false
    // and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadingView((cc.dranovik.common.views.loadingview.LoadingViewViewModel) object, fieldId);
      case 1 :
        return onChangeViewModelScrollY((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeTypeMessageView((cc.dranovik.chat.databinding.ChatTypeMessageBinding) object, fieldId);
      case 3 :
        return onChangeViewModelChatTypeMessageViewModel((cc.dranovik.chat.conversation.ChatTypeMessageViewModel) object, fieldId);
      case 4 :
        return onChangeViewModel((cc.dranovik.chat.conversation.ChatDetailsViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoadingView(cc.dranovik.common.views.loadingview.LoadingViewViewModel ViewModelLoadingView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Example: viewModel.getScrollY().set(120) arrives here as case 1, sets 0x2, and the next pass
   * runs the 0x32 blocks, calling setScrollY(recyclerView, 120).
   */
  private boolean onChangeViewModelScrollY(androidx.databinding.ObservableInt ViewModelScrollY, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTypeMessageView(cc.dranovik.chat.databinding.ChatTypeMessageBinding TypeMessageView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelChatTypeMessageViewModel(cc.dranovik.chat.conversation.ChatTypeMessageViewModel ViewModelChatTypeMessageViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(cc.dranovik.chat.conversation.ChatDetailsViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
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
      // Taking and clearing the flags under the lock means a change that arrives while the views
      // are being updated sets fresh bits for a later pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // localize variables for thread safety
        // viewModel.LoadingView
        cc.dranovik.common.views.loadingview.LoadingViewViewModel viewModelLoadingView = null;
        // viewModel.ScrollY
        androidx.databinding.ObservableInt viewModelScrollY = null;
        int viewModelScrollYInt0 = 0;
        // viewModel.Adapter
        cc.dranovik.chat.conversation.BasePagedAdapter viewModelAdapter = null;
        // cc.dranovik.chat.conversation.ChatTypeMessageViewModel
        cc.dranovik.chat.conversation.ChatTypeMessageViewModel viewModelChatTypeMessageViewModel = null;
        // viewModel
        cc.dranovik.chat.conversation.ChatDetailsViewModel viewModel = mViewModel;

        // 0x3b covers every bit but 0x4. Example: if only ScrollY changed, the flags are 0x2, so
        // only the 0x32 read runs and the other locals stay null, with their apply blocks skipped
        // as well.
        if ((dirtyFlags & 0x3bL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelLoadingView = viewModel.getLoadingView();
                }
                // Registration runs even with a null value, so slot 0 moves to the current object
                // or is cleared when the view model is gone.
                updateRegistration(0, viewModelLoadingView);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelScrollY = viewModel.getScrollY();
                }
                updateRegistration(1, viewModelScrollY);
                // With no view model or no ScrollY, the position stays 0 and setScrollY receives
                // 0.
                if (viewModelScrollY != null) {
                    // read viewModel.ScrollY.get()
                    viewModelScrollYInt0 = viewModelScrollY.get();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    viewModelAdapter = viewModel.getAdapter2();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelChatTypeMessageViewModel = viewModel.getChatTypeMessageViewModel();
                }
                updateRegistration(3, viewModelChatTypeMessageViewModel);
            }
        }
    if ((dirtyFlags & 0x31L) != 0) {

                mboundView0.setViewModel(viewModelLoadingView);
        }
    // Only invalidateAll sets 0x20, so the bottom margin fix, insets and scroll listener are
    // applied on the first pass and after a full invalidation, not on every change.
    if ((dirtyFlags & 0x20L) != 0) {

                cc.dranovik.common.views.ViewsKt.fixContainerMarginBottom(this.mboundView01, true);
                cc.dranovik.common.views.ViewsKt.updateSystemInsetDatabinding(this.recyclerView, false, false, false, true);
                cc.dranovik.common.utils.BindingAdaptersKt.setScrollListeners(this.recyclerView, null, recyclerViewscrollYAttrChanged);
        }
        // The adapter is reassigned only when the view model itself changes (0x10) or on a full
        // pass; ScrollY or loading view changes leave it untouched.
        if ((dirtyFlags & 0x30L) != 0) {

            cc.dranovik.common.utils.BindingUtilsKt.adapter(this.recyclerView, viewModelAdapter);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            cc.dranovik.common.utils.BindingAdaptersKt.setScrollY(this.recyclerView, viewModelScrollYInt0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            typeMessageView.setViewModel(viewModelChatTypeMessageViewModel);
        }
        // The included bindings run their own pending work in this same pass, after their view
        // models were set above.
        executeBindingsOn(mboundView0);
        executeBindingsOn(typeMessageView);
  }
}
