/*
 * Base dialog that ties an optional data-binding layout and a ViewModel to the fragment lifecycle,
 * and implements Navigator mostly by forwarding to the host activity. Subclasses enable binding in
 * beforeViews, give a layout in getContentId and a model in createViewModel. onCreateView inflates
 * and creates the model. onViewCreated restores model state and calls one of the afterViews hooks.
 * onStart and onStop attach and detach the model as navigator, and onDestroy releases both.
 * Forwarded calls do nothing when the activity is missing or is not a Navigator.
 */
package cc.dranovik.app.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.DranovikActivity;
import cc.dranovik.common.architecture.MvvmObject;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.architecture.ViewModel;
import cc.dranovik.common.architecture.ViewModelIntegration;
import cc.dranovik.common.bundle.BundleI;
import cc.dranovik.common.permissions.RequestPermissionHelper;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@Deprecated
public class BaseDialog extends Hilt_BaseDialog implements Navigator, MvvmObject, ViewModelIntegration {
    /**
     * Set only in onCreateView when binding is enabled. It is null otherwise, and again after the
     * view or fragment is destroyed.
     */
    private ViewDataBinding viewDataBinding;
    /**
     * Kept across view recreations and released in onDestroy. It is created by createViewModel
     * only when none was set through setViewModel.
     */
    private ViewModel viewModel;
    /**
     * Off by default. It must be set before onCreateView, for example in beforeViews, because
     * inflation reads it.
     */
    private boolean dataBindingEnabled = false;

    /**
     * While false, a saved state bundle is ignored and afterViews() runs as on a fresh start.
     */
    private boolean saveInstanceStateEnabled;

    /**
     * Filled through member injection; startWebSiteFromUrl depends on it.
     */
    @Inject
    public DataManager dataManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // beforeViews runs first so a subclass can enable binding before the check below.
        beforeViews();
        if (isEnableBiding()) {
            // The root is not attached to the container here; it is returned and attached by the
            // fragment machinery.
            viewDataBinding = DataBindingUtil.inflate(inflater, getContentId(), container, false);
            // An existing model is kept, so a model from setViewModel or from an earlier view is
            // not replaced. onCreate still runs on every inflation, so it can run more than once
            // per model.
            viewModel = viewModel == null ? createViewModel() : viewModel;
            if (viewModel != null) viewModel.onCreate();
            return viewDataBinding.getRoot();
        } else {
            // Without binding the superclass supplies the view, and getViewDataBinding stays null.
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isEnableBiding()) {
            // means that app restored from memory
            if (savedInstanceState != null && saveInstanceStateEnabled) {
                // The model is restored twice, once from the bundle alone and once with this
                // fragment as well. The state-aware hook then runs instead of afterViews().
                if (getViewModel() != null) {
                    getViewModel().restoreInstanceState(savedInstanceState);
                    getViewModel().restoreInstanceState(this, savedInstanceState);
                }
                afterViews(savedInstanceState);
            } else {
                afterViews();
            }
        } else {
            // means that app restored from memory
            if (savedInstanceState != null && saveInstanceStateEnabled) {
                afterViews(savedInstanceState);
            } else {
                afterViews();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The model has a navigator only between onStart and onStop.
        if (viewModel != null) viewModel.attachNavigator(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (viewModel != null) viewModel.detachNavigator();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here releases the views when only the view is destroyed, while the fragment
        // and its model live on.
        ViewDataBinding binding = getViewDataBinding();
        if (binding != null) {
            binding.unbind();
            viewDataBinding = null;
        }
    }

    public void bind() {

    }

    /**
     * Subclasses that enable binding must override this; the default throws as soon as
     * onCreateView inflates.
     */
    public int getContentId() {
        throw new RuntimeException("You need to override getContentId method.");
    }

    /**
     * Runs on a fresh start, and also on restore when state saving is off.
     */
    public void afterViews() {

    }

    public void beforeViews() {

    }

    /**
     * Runs instead of afterViews() only when saved state exists and
     * setSaveInstanceStateEnabled(true) was called.
     */
    public void afterViews(Bundle savedInstanceState) {

    }

    public ViewDataBinding getViewDataBinding() {
        return viewDataBinding;
    }

    public boolean isEnableBiding() {
        return dataBindingEnabled;
    }

    public void setDataBindingEnabled(boolean dataBindingEnabled) {
        this.dataBindingEnabled = dataBindingEnabled;
    }

    /**
     * The unbind is repeated in case a binding is still held. The model is then ended and cleared,
     * so getViewModel returns null afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewDataBinding != null) {
            viewDataBinding.unbind();
            viewDataBinding = null;
        }
        if (viewModel != null) {
            viewModel.onDestroy();
            viewModel = null;
        }
    }

    @Override
    public void moveForward(Options options, Object... args) {
        // moveForward needs a DranovikActivity host, not just any Navigator.
        DranovikActivity baseActivity = getBaseActivity();
        if (baseActivity != null) baseActivity.moveForward(options, args);
    }

    public DranovikActivity getBaseActivity() {
        // Null when the host is not an DranovikActivity; moveForward then does nothing.
        return getActivity() instanceof DranovikActivity ? (DranovikActivity) super.getActivity() : null;
    }

    @Override
    public void finish() {
        // Finishing only dismisses the dialog; the host activity stays open.
        dismiss();
    }

    @Override
    public void goBack() {
        // Uses the activity's back handling instead of dismissing the dialog directly.
        if (getActivity() != null) getActivity().onBackPressed();
    }

    @Override
    public void showProgress(String text) {
        // Progress and message display belong to a Navigator host. With any other host the call
        // has no effect.
        Activity activity = getActivity();
        if (activity instanceof Navigator) {
            Navigator baseActivity = ((Navigator) activity);
            if (baseActivity != null) {
                baseActivity.showProgress(text);
            }
        }
    }

    @Override
    public void hideProgress() {
        Activity activity = getActivity();
        if (activity instanceof Navigator) {
            Navigator baseActivity = ((Navigator) activity);
            if (baseActivity != null) {
                baseActivity.hideProgress();
            }
        }
    }

    @Override
    public void showError(String message) {
        Activity activity = getActivity();
        if (activity instanceof Navigator) {
            Navigator baseActivity = ((Navigator) activity);
            if (baseActivity != null) {
                baseActivity.showError(message);
            }
        }
    }

    @Override
    public void showError(String tag, String message) {
        Activity activity = getActivity();
        if (activity instanceof Navigator) {
            Navigator baseActivity = ((Navigator) activity);
            if (baseActivity != null) {
                baseActivity.showError(tag, message);
            }
        }
    }

    @Override
    public void showInfo(String title, String message, String txtPositiveButton, DialogInterface.OnClickListener positiveClick) {
        Activity activity = getActivity();
        if (activity instanceof Navigator) {
            Navigator baseActivity = ((Navigator) activity);
            if (baseActivity != null) {
                baseActivity.showInfo(title, message, txtPositiveButton, positiveClick);
            }
        }
    }

    @Override
    public void showInfo(String title, String message, String txtPositiveButton, DialogInterface.OnClickListener positiveClick, String txtNegativeButton, DialogInterface.OnClickListener negativeClick) {
        Activity activity = getActivity();
        if (activity instanceof Navigator) {
            Navigator baseActivity = ((Navigator) activity);
            if (baseActivity != null) {
                baseActivity.showInfo(title, message, txtPositiveButton, positiveClick, txtNegativeButton, negativeClick);
            }
        }
    }

    @Override
    public void showInfo(String title, String message, String txtPositiveButton, DialogInterface.OnClickListener positiveClick, String txtNegativeButton, DialogInterface.OnClickListener negativeClick, String txtNeutralButton, DialogInterface.OnClickListener neutralClick) {
        Activity activity = getActivity();
        if (activity instanceof Navigator) {
            Navigator baseActivity = ((Navigator) activity);
            if (baseActivity != null) {
                baseActivity.showInfo(title, message, txtPositiveButton, positiveClick, txtNegativeButton, negativeClick, txtNeutralButton, neutralClick);
            }
        }
    }

    @Override
    public void showInfo(String title, String message, String txtPositiveButton, DialogInterface.OnClickListener positiveClick, String txtNegativeButton, DialogInterface.OnClickListener negativeClick, DialogInterface.OnCancelListener onCancelListener) {
        Activity activity = getActivity();
        if (activity instanceof Navigator) {
            Navigator baseActivity = ((Navigator) activity);
            if (baseActivity != null) {
                baseActivity.showInfo(title, message, txtPositiveButton, positiveClick, txtNegativeButton, negativeClick, onCancelListener);
            }
        }
    }

    @Override
    public void startActivity(Class<? extends Activity> clss) {
        // Activity starts are handed to the host Navigator, which performs the launch.
        Activity activity = getActivity();
        if (activity instanceof Navigator) {
            Navigator baseActivity = ((Navigator) activity);
            if (baseActivity != null) {
                baseActivity.startActivity(clss);
            }
        }
    }

    @Override
    public void startActivity(Class<? extends Activity> clss, BundleI bundle) {
        // Unwraps the BundleI and reuses the Bundle overload, so bundle must not be null.
        startActivity(clss, bundle.getBundle());
    }

    @Override
    public void startActivity(Class<? extends Activity> clss, Bundle bundle) {
        Activity activity = getActivity();
        if (activity instanceof Navigator) {
            Navigator baseActivity = ((Navigator) activity);
            if (baseActivity != null) {
                baseActivity.startActivity(clss, bundle);
            }
        }
    }

    @Override
    public void startActivity(Class<? extends Activity> clss, int flags, Bundle options) {
        Activity activity = getActivity();
        if (activity instanceof Navigator) {
            Navigator baseActivity = ((Navigator) activity);
            if (baseActivity != null) {
                baseActivity.startActivity(clss, flags, options);
            }
        }
    }

    @Override
    public void startActivities(List<Class<? extends Activity>> classLIst, List<Bundle> bundleList) {
        Activity activity = getActivity();
        if (activity instanceof Navigator) {
            Navigator baseActivity = ((Navigator) activity);
            if (baseActivity != null) {
                baseActivity.startActivities(classLIst, bundleList);
            }
        }
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> clss, int flags, int requestCode) {
        Activity activity = getActivity();
        if (activity instanceof Navigator) {
            Navigator baseActivity = ((Navigator) activity);
            if (baseActivity != null) {
                baseActivity.startActivityForResult(clss, flags, requestCode);
            }
        }
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> clss, int requestCode) {
        // Unlike the forwarded overloads, these build the Intent here and launch from the
        // fragment, so the result comes back to this fragment's onActivityResult.
        startActivityForResult(new Intent(getActivity(), clss), requestCode);
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> clss, Serializable object, int requestCode) {
        Intent intent = new Intent(getActivity(), clss);
        // Single-object overloads store the value under the fixed key Navigator.DEFAULT_ARG_KEY.
        // The keyed overloads let the caller choose the key.
        intent.putExtra("Navigator.DEFAULT_ARG_KEY", object);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> clss, String key, Serializable object, int requestCode) {
        Intent intent = new Intent(getActivity(), clss);
        intent.putExtra(key, object);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> clss, Parcelable object, int requestCode) {
        Intent intent = new Intent(getActivity(), clss);
        intent.putExtra("Navigator.DEFAULT_ARG_KEY", object);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> clss, String key, Parcelable object, int requestCode) {
        Intent intent = new Intent(getActivity(), clss);
        intent.putExtra(key, object);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> clss, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getActivity(), clss);
        // Every bundle entry becomes an intent extra.
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> clss, BundleI bundle, int requestCode) {
        startActivityForResult(clss, bundle.getBundle(), requestCode);
    }

    @Override
    public void startWebSiteFromUrl(String url) {
        // Opens the URL through the injected DataManager instead of the host.
        dataManager.openWebBrowser(getContext(), url);
    }

    @Override
    public void startFromParentActivityForResult(Class lectureDetailsActivityClass, Bundle bundle, int requestCodeShowVideo) {
        if (getActivity() != null && getActivity() instanceof Navigator) {
            ((Navigator) getActivity()).startFromParentActivityForResult(lectureDetailsActivityClass, bundle, requestCodeShowVideo);
        }
    }


    @Override
    public void checkPermission(String requestPermission, RequestPermissionHelper.RequestPermissionCallback requestPermissionCallback) {
        // Permission checks go through the shared helper with this fragment as the requester.
        RequestPermissionHelper.INSTANCE.checkPermissionsFromFragment(this, requestPermission, requestPermissionCallback);
    }

    @Override
    public void setResult(int code, Bundle data) {
        if (getActivity() != null && getActivity() instanceof Navigator) {
            ((Navigator) getActivity()).setResult(code, data);
        }
    }

    @Override
    public void checkPermission(String[] requestPermission, RequestPermissionHelper.RequestPermissionCallback requestPermissionCallback) {
        RequestPermissionHelper.INSTANCE.checkPermissionsFromFragment(this, requestPermission, requestPermissionCallback);
    }

    @Override
    public void checkPermission(String[] requestPermission, RequestPermissionHelper.RequestPermissionCallback requestPermissionCallback, String s) {
        RequestPermissionHelper.INSTANCE.checkPermissionsFromFragment(this, requestPermission, requestPermissionCallback);
    }

    @Override
    public ViewModel getViewModel() {
        // When there is no model it logs but still returns null, so callers must null-check as
        // onViewCreated and onActivityResult do.
        if (viewModel == null) Timber.e("override createViewModel method and return view model.");
        return viewModel;
    }

    /**
     * Takes effect instead of createViewModel only if called before onCreateView, because
     * inflation creates a model only when none is set.
     */
    public void setViewModel(ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public String getNameKey() {
        // Defaults to the class name. With binding enabled it also logs a request to override.
        if (isEnableBiding()) Timber.e("This class should override this method");
        return getClass().getName();
    }

    @Override
    public ViewModel createViewModel() {
        // The default leaves the dialog with no model, which is logged as missing when binding is
        // enabled.
        if (isEnableBiding()) Timber.e("This class should override this method");
        return null;
    }

    @Override
    @Deprecated
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both attach variants call onAttacheFragment, so subclasses override that one hook.
        onAttacheFragment(context);
    }

    @Override
    @Deprecated
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        onAttacheFragment(activity);
    }

    public void onAttacheFragment(Context context) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the model with the result's extras, or with null when no data came back.
        if (getViewModel() != null)
            getViewModel().onActivityResult(this, requestCode, resultCode, data != null ? data.getExtras() : null);
    }

    /**
     * Empty hook for subclasses to react to a change in vertical translation.
     */
    public void onTranslationYChanged(float translationY) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (viewModel != null) {
            // Model state is written into the bundle that onViewCreated restores from when state
            // saving is enabled.
            getViewModel().saveInstanceState(outState);
        }
    }

    public void setSaveInstanceStateEnabled(boolean saveInstanceStateEnabled) {
        // Must be set before onViewCreated for the restore branch to run.
        this.saveInstanceStateEnabled = saveInstanceStateEnabled;
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> clss, int flags, Bundle option, int requestCode) {
         // Forwarded only when the host is a Navigator.
         if (getActivity() != null && getActivity() instanceof Navigator) {
            ((Navigator) getActivity()).startActivityForResult(clss, flags, option, requestCode);
        }
    }

    /**
     * <p>allows to prevent activity close</p>
     */
    public boolean onBackPressed() {
        return false;
    }
}
