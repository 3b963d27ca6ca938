/*
 * Binds a WebViewMenuComponent to a popup menu of ten views: back, refresh, forward and share
 * buttons, plus rows for adding to the home screen, site mode and opening in a web browser. Five
 * observable fields of the component (forward and back tint, forward and back enabled state, and
 * siteModeChecked) are registered in slots 0–4, and their changes set bits 0–4 in mDirtyFlags.
 * Replacing the component sets bit 5, and invalidateAll sets bit 6. executeBindings takes and
 * clears the bits, re-reads and re-registers only the matching fields, and updates the views.
 * Clicks reach the component through seven numbered listeners, and ticking the check box writes
 * back to siteModeChecked.
 */
package cc.dranovik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cc.dranovik.common.BR;
import cc.dranovik.common.generated.callback.OnClickListener;
import cc.dranovik.common.utils.ViewUtilsKt;
import cc.dranovik.common.webview.WebViewMenuComponent;

public class WebViewPopupMenuLayoutBindingImpl extends WebViewPopupMenuLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final ImageButton backButton;
    @NonNull
    private final ImageButton forwardButton;
    @NonNull
    private final ImageButton refreshButton;
    @NonNull
    private final ImageButton shareButton;
    @NonNull
    private final TextView addToHomeScreenText;
    @NonNull
    private final FrameLayout desktopPageLayout;
    @NonNull
    private final TextView siteModeLabel;
    @NonNull
    private final CheckBox siteModeCheckBox;
    @NonNull
    private final TextView openInWebBrowserText;
    // click listeners, each forwarding its source id to _internalCallbackOnClick
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private InverseBindingListener siteModeCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the check box's checked state changes, for example on a tap, and copies that
        // state into viewModel.siteModeChecked. Nothing is written if either the component or that
        // observable is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.siteModeChecked.get()
            //         is viewModel.siteModeChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = siteModeCheckBox.isChecked();
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            WebViewMenuComponent viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Setting the observable triggers slot 2 in onFieldChange and schedules a rebind.
                // The adapter's setChecked then finds the box already in that state and leaves it
                // alone, so the change does not loop back here.
                ObservableBoolean viewModelSiteModeChecked = viewModel.getSiteModeChecked();

                boolean viewModelSiteModeCheckedJavaLangObjectNull = false;
                viewModelSiteModeCheckedJavaLangObjectNull = (viewModelSiteModeChecked) != (null);
                if (viewModelSiteModeCheckedJavaLangObjectNull) {


                    viewModelSiteModeChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public WebViewPopupMenuLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 10 views under the single root into an array, indexed as the
        // private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WebViewPopupMenuLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0–4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5);
        // Index to view: 0 card, 1 back, 2 refresh, 3 forward, 4 share, 5 add-to-home text, 6
        // desktop-page layout, 7 site-mode label, 8 check box, 9 open-in-browser text.
        this.backButton = (ImageButton) bindings[1];
        this.backButton.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.forwardButton = (ImageButton) bindings[3];
        this.forwardButton.setTag(null);
        this.openInWebBrowserText = (TextView) bindings[9];
        this.openInWebBrowserText.setTag(null);
        this.refreshButton = (ImageButton) bindings[2];
        this.refreshButton.setTag(null);
        this.shareButton = (ImageButton) bindings[4];
        this.shareButton.setTag(null);
        this.siteModeCheckBox = (CheckBox) bindings[8];
        this.siteModeCheckBox.setTag(null);
        this.siteModeLabel = (TextView) bindings[7];
        this.siteModeLabel.setTag(null);
        this.addToHomeScreenText = (TextView) bindings[5];
        this.addToHomeScreenText.setTag(null);
        this.desktopPageLayout = (FrameLayout) bindings[6];
        this.desktopPageLayout.setTag(null);
        setRootTag(root);
        // Each listener carries a source id that _internalCallbackOnClick maps to a component
        // method: 1 back, 2 refresh, 3 forward, 4 share, 5 add to home screen, 6 site-mode label,
        // 7 open in web browser. They are created before invalidateAll so that the first bind has
        // them to attach.
        mCallback3 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        // Sets bit 6, so the first executeBindings reads every field, registers all five
        // observables and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 alone already matches every mask in executeBindings, so any other pending
                // bits need not be kept.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do.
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
        // viewModel is the only variable this layout knows; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((WebViewMenuComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WebViewMenuComponent ViewModel) {
        // The component itself is not registered for change notifications; only its five
        // observable fields are, during executeBindings. Plain properties such as siteModeText and
        // the show-option flags are therefore re-read only when this method runs again or
        // everything is invalidated.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 is in every read mask, so a new component re-reads all fields and moves each
            // observable registration onto the new component's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelForwardButtonTintColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelForwardButtonEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSiteModeChecked((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelBackwardButtonTintColor((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelBackwardButtonEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelForwardButtonTintColor(ObservableInt ViewModelForwardButtonTintColor, int fieldId) {
        // An observable field reports its change with BR._all, which here sets bit 0 so that only
        // the forward tint is refreshed. Any other id sets nothing and returns false. The next
        // four methods follow the same pattern for bits 1–4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForwardButtonEnabled(ObservableBoolean ViewModelForwardButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSiteModeChecked(ObservableBoolean ViewModelSiteModeChecked, int fieldId) {
        // Bit 2 refreshes the check box. This is also the path taken after the inverse listener
        // writes a tap back into the observable.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackwardButtonTintColor(ObservableInt ViewModelBackwardButtonTintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackwardButtonEnabled(ObservableBoolean ViewModelBackwardButtonEnabled, int fieldId) {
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
            // Snapshot and reset happen under the lock, so changes that arrive while the views are
            // updated set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0, false and null; a block skipped below leaves its local at that
        // default.
        ObservableInt viewModelForwardButtonTintColor = null;
        ObservableBoolean viewModelForwardButtonEnabled = null;
        int viewModelForwardButtonTintColorGet = 0;
        ObservableBoolean viewModelSiteModeChecked = null;
        boolean viewModelShowOpenInWebBrowserOption = false;
        ObservableInt viewModelBackwardButtonTintColor = null;
        WebViewMenuComponent viewModel = mViewModel;
        ObservableBoolean viewModelBackwardButtonEnabled = null;
        boolean viewModelShowCreateShortcutOption = false;
        boolean viewModelForwardButtonEnabledGet = false;
        boolean viewModelSiteModeCheckedGet = false;
        int viewModelBackwardButtonTintColorGet = 0;
        String viewModelSiteModeText = null;
        boolean viewModelShowDesktopPageOption = false;
        boolean viewModelBackwardButtonEnabledGet = false;
        boolean viewModelShowShareOption = false;

        // 0x7f spans bits 0–6. Each observable block masks 0x60 plus its own bit; for example 0x61
        // = 0x40 | 0x20 | 0x1 selects the forward tint. The 0x60 block holds the plain properties,
        // which have no bit of their own.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.forwardButtonTintColor
                        viewModelForwardButtonTintColor = viewModel.getForwardButtonTintColor();
                    }
                    // This runs even when the field is null, so the registration always follows
                    // the current component; null clears slot 0, and the old field no longer
                    // triggers rebinds. Slots 1–4 below work the same way.
                    updateRegistration(0, viewModelForwardButtonTintColor);


                    if (viewModelForwardButtonTintColor != null) {
                        // read viewModel.forwardButtonTintColor.get()
                        viewModelForwardButtonTintColorGet = viewModelForwardButtonTintColor.get();
                    }
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    // With a null component these locals stay false and null, and those values are
                    // what gets applied below.
                    if (viewModel != null) {
                        // read viewModel.showOpenInWebBrowserOption
                        viewModelShowOpenInWebBrowserOption = viewModel.getShowOpenInWebBrowserOption();
                        // read viewModel.showCreateShortcutOption
                        viewModelShowCreateShortcutOption = viewModel.getShowCreateShortcutOption();
                        // read viewModel.siteModeText
                        viewModelSiteModeText = viewModel.getSiteModeText();
                        // read viewModel.showDesktopPageOption
                        viewModelShowDesktopPageOption = viewModel.getShowDesktopPageOption();
                        // read viewModel.showShareOption
                        viewModelShowShareOption = viewModel.getShowShareOption();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.forwardButtonEnabled
                        viewModelForwardButtonEnabled = viewModel.getForwardButtonEnabled();
                    }
                    updateRegistration(1, viewModelForwardButtonEnabled);


                    if (viewModelForwardButtonEnabled != null) {
                        // read viewModel.forwardButtonEnabled.get()
                        viewModelForwardButtonEnabledGet = viewModelForwardButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.siteModeChecked
                        viewModelSiteModeChecked = viewModel.getSiteModeChecked();
                    }
                    updateRegistration(2, viewModelSiteModeChecked);


                    if (viewModelSiteModeChecked != null) {
                        // read viewModel.siteModeChecked.get()
                        viewModelSiteModeCheckedGet = viewModelSiteModeChecked.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backwardButtonTintColor
                        viewModelBackwardButtonTintColor = viewModel.getBackwardButtonTintColor();
                    }
                    updateRegistration(3, viewModelBackwardButtonTintColor);


                    if (viewModelBackwardButtonTintColor != null) {
                        // read viewModel.backwardButtonTintColor.get()
                        viewModelBackwardButtonTintColorGet = viewModelBackwardButtonTintColor.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backwardButtonEnabled
                        viewModelBackwardButtonEnabled = viewModel.getBackwardButtonEnabled();
                    }
                    updateRegistration(4, viewModelBackwardButtonEnabled);


                    if (viewModelBackwardButtonEnabled != null) {
                        // read viewModel.backwardButtonEnabled.get()
                        viewModelBackwardButtonEnabledGet = viewModelBackwardButtonEnabled.get();
                    }
            }
        }
        // Listeners are attached only when bit 6 is set, as on the first bind, because the
        // callbacks never change. The check box gets no plain change listener, only the inverse
        // listener that writes back siteModeChecked.
        if ((dirtyFlags & 0x40L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
            this.forwardButton.setOnClickListener(mCallback3);
            this.refreshButton.setOnClickListener(mCallback2);
            this.shareButton.setOnClickListener(mCallback4);
            this.addToHomeScreenText.setOnClickListener(mCallback5);
            CompoundButtonBindingAdapter.setListeners(this.siteModeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, siteModeCheckBoxandroidCheckedAttrChanged);
            this.siteModeLabel.setOnClickListener(mCallback6);
            this.openInWebBrowserText.setOnClickListener(mCallback7);
        }
        // Each view update uses the same mask as the read that filled its local, so a skipped read
        // never pushes its default.
        if ((dirtyFlags & 0x70L) != 0) {

            this.backButton.setEnabled(viewModelBackwardButtonEnabledGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // setImageTintList exists only from API 21, so on older builds the tint is not
            // applied.
            if (getBuildSdkInt() >= 21) {
                this.backButton.setImageTintList(Converters.convertColorToColorStateList(viewModelBackwardButtonTintColorGet));
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.forwardButton.setEnabled(viewModelForwardButtonEnabledGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.forwardButton.setImageTintList(Converters.convertColorToColorStateList(viewModelForwardButtonTintColorGet));
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The optional entries' visibility and the label text follow the component's plain
            // properties, which are refreshed here only with bit 5 or 6.
            ViewUtilsKt.visibleOrGone(this.shareButton, viewModelShowShareOption);
            ViewUtilsKt.visibleOrGone(this.addToHomeScreenText, viewModelShowCreateShortcutOption);
            ViewUtilsKt.visibleOrGone(this.desktopPageLayout, viewModelShowDesktopPageOption);
            TextViewBindingAdapter.setText(this.siteModeLabel, viewModelSiteModeText);
            ViewUtilsKt.visibleOrGone(this.openInWebBrowserText, viewModelShowOpenInWebBrowserOption);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Runs for bit 2 as well as bits 5 and 6, so a change made to siteModeChecked in code
            // also shows on the box.
            CompoundButtonBindingAdapter.setChecked(this.siteModeCheckBox, viewModelSiteModeCheckedGet);
        }
    }
    /**
     * Dispatches the shared click callback by the source id fixed in the constructor. mViewModel
     * is read at click time, so after the component is replaced clicks reach the new one, and with
     * no component they do nothing. Unknown ids fall to default and are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                WebViewMenuComponent viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onForwardClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                WebViewMenuComponent viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onOpenInWebBrowserClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                WebViewMenuComponent viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddToHomeScreenClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                WebViewMenuComponent viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackwardClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                WebViewMenuComponent viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShareClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                WebViewMenuComponent viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // It is the site-mode label, not the check box, that calls onSideModeClicked;
                    // the check box writes siteModeChecked instead.
                    viewModel.onSideModeClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                WebViewMenuComponent viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRefreshClicked();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.forwardButtonTintColor
        flag 1 (0x2L): viewModel.forwardButtonEnabled
        flag 2 (0x4L): viewModel.siteModeChecked
        flag 3 (0x8L): viewModel.backwardButtonTintColor
        flag 4 (0x10L): viewModel.backwardButtonEnabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
