/*
 * Concrete binding for fragment_web_view that copies WebViewViewModel state onto the WebView.
 * Setting the view model or invalidating marks dirty bits and requests a rebind. executeBindings
 * later takes a snapshot of those bits and applies only the marked values. The model's url
 * ObservableField is the one observed value: its changes come back through onFieldChange and
 * reload the page without touching the listener.
 */
package cc.dranovik.common.databinding;
import cc.dranovik.common.R;
import cc.dranovik.common.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentWebViewBindingImpl extends FragmentWebViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and WebView take binding slots 1 and 2, and slot 0 is the root, so
        // mapBindings is given 3 slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, id 0, which executeBindings uses for viewModel.url.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x7 and 0x6 checked in executeBindings, so a full
                // invalidation re-reads the url, the listener and the progress.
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
        if (BR.viewModel == variableId) {
            setViewModel((cc.dranovik.common.webview.WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.dranovik.common.webview.WebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also passes both masks, so a new model re-reads every value. The model object
            // itself is not registered, so only its url field is observed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        // ObservableField.set notifies with BR._all, so this is the path a url change takes, and
        // other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        cc.dranovik.common.utils.WebViewListener viewModelListener = null;
        androidx.databinding.ObservableInt viewModelProgressLoadPage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;
        java.lang.String viewModelUrlGet = null;
        cc.dranovik.common.webview.WebViewViewModel viewModel = mViewModel;

        // Example: a url change alone sets 0x1. Then 0x1 & 0x7 is nonzero but 0x1 & 0x6 is 0, so
        // only the url is read and loaded, and the listener stays as it was set.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listener
                        viewModelListener = viewModel.getListener();
                        // read viewModel.progressLoadPage
                        viewModelProgressLoadPage = viewModel.getProgressLoadPage();
                    }
            }

                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                }
                // Moves observation of slot 0 to the current url field, or drops it when the model
                // or the field is null.
                updateRegistration(0, viewModelUrl);

                if (viewModelUrl != null) {
                    // read viewModel.url.get()
                    viewModelUrlGet = viewModelUrl.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0 && viewModelListener != null) {
            // api target 1

            cc.dranovik.common.utils.BindingAdaptersKt.setListenr(this.webView, viewModelListener, viewModelProgressLoadPage);
        }
        // With a null model or url value nothing is loaded and the WebView keeps its current page.
        // Otherwise loadUrl runs on every pass that reaches here, even if the string is unchanged.
        if ((dirtyFlags & 0x7L) != 0 && viewModelUrlGet != null) {
            // api target 1

            this.webView.loadUrl(viewModelUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.url
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
