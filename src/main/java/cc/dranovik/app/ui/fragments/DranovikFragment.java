/*
 * Base fragment that inflates its layout through data binding when enabled, gets a view model from
 * an overridable hook, and drives that view model through the fragment lifecycle: onCreate when
 * the view is built, navigator attach and detach around start and stop, onResume, activity results
 * and onDestroy. The fragment acts as the view model's Navigator. Many of its navigation and
 * dialog calls go on to the host activity when that activity implements Navigator and are dropped
 * otherwise. Subclasses fill in hook methods such as getContentId, createViewModel, beforeViews
 * and afterViews, while the destroy callbacks clear the view model and binding fields.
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
import androidx.fragment.app.FragmentActivity;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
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

public class DranovikFragment extends Hilt_DranovikFragment implements Navigator, MvvmObject, ViewModelIntegration {
    /**
     * Only onCreateView's data-binding path creates this, unless setViewModel supplied one first.
     * It survives view recreation and is cleared only in onDestroy.
     */
    private ViewModel viewModel;
    /**
     * Set on each binding-path onCreateView and cleared when the view or fragment is destroyed, so
     * it is null whenever no bound view exists.
     */
    private ViewDataBinding viewDataBinding;
    @Inject
    public DataManager dataManager;
    /**
     * Defaults to false, in which case onCreateView skips binding inflation and never calls
     * createViewModel.
     */
    private boolean dataBindingEnabled = false;
    /**
     * Guards onAttacheFragment so it runs once per attach, and onDetach resets it.
     */
    private boolean onAttachCalled = false;
    private boolean saveInstanceStateEnabled;

    /**
     * Layout resource for binding inflation. Any subclass that enables data binding must override
     * it, because onCreateView calls it on that path and this default throws.
     */
    public int getContentId() {
        throw new RuntimeException("You need to override getContentId method.");
    }

    public void bind() {
        //do nothing
    }

    /**
     * Hook run at the very start of onCreateView, before any inflation or view model creation.
     */
    public void beforeViews(){
        //do nothing
    }

    /**
     * Hook run from onViewCreated once the view exists, before an endless-list view model is asked
     * to load.
     */
    public void afterViews() {
        //do nothing
    }

    public void afterViews(Bundle savedInstanceState) {
        //do nothing
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        afterViews();
        // Each time the view is created, including when a fragment comes back from the back stack
        // with a new view, an EndlessRecyclerViewModel gets loadData with arguments true and 1.
        if (viewModel != null && (viewModel instanceof EndlessRecyclerViewModel)) {
            ((EndlessRecyclerViewModel) viewModel).loadData(true, 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        beforeViews();
        View returnView;
        // Only the binding path inflates here. Otherwise the superclass produces the view and no
        // view model is created.
        if (isEnableBiding()) {

            viewDataBinding = DataBindingUtil.inflate(inflater, getContentId(), container, false);
            // A view model already present, from setViewModel or from an earlier view of this same
            // fragment instance, is reused rather than recreated.
            if (viewModel == null) {
                viewModel = createViewModel();
            }

            // onCreate runs on every view creation, so a reused view model sees it once per view,
            // not once per fragment.
            if (viewModel != null) {
                viewModel.onCreate();
            }

            // The binding root becomes the fragment's view. It was inflated with attachToParent
            // false because the fragment manager adds the returned view to the container itself.
            returnView = viewDataBinding.getRoot();
        } else {
            returnView = super.onCreateView(inflater, container, savedInstanceState);
        }
        return returnView;
    }


    @Override
    public void onStart() {
        super.onStart();
        // The fragment registers itself as the view model's navigator only while started, so
        // navigator calls made after onStop find none attached.
        if (viewModel != null)
            viewModel.attachNavigator(this);
    }


    @Override
    public void onStop() {
        super.onStop();
        if (viewModel != null)
            viewModel.detachNavigator();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding stops binding updates to a view that is being torn down. The field is cleared
        // so getViewDataBinding returns null until the next onCreateView.
        ViewDataBinding viewDataBinding = getViewDataBinding();
        if (viewDataBinding != null) {
            viewDataBinding.unbind();
            this.viewDataBinding = null;
        }
    }

    public ViewDataBinding getViewDataBinding() {
        return viewDataBinding;
    }

    public boolean getDataBindingEnabled() {
        return dataBindingEnabled;
    }

    public boolean isEnableBiding() {
        return dataBindingEnabled;
    }

    public void setDataBindingEnabled(boolean dataBindingEnabled) {
        this.dataBindingEnabled = dataBindingEnabled;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Repeats the binding cleanup in case a binding is still held. It then destroys the view
        // model and drops it, so a later onCreateView would call createViewModel again.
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
    public void moveForward(Navigator.Options options, Object... params) {
        // Does nothing when there is no host or the host is not a DranovikActivity.
        DranovikActivity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            baseActivity.moveForward(options, params);
        }
    }

    public DranovikActivity getBaseActivity() {
        DranovikActivity baseActivity;

        // Null when detached or when hosted by any other activity type.
        if (getActivity() instanceof DranovikActivity)
            baseActivity = (DranovikActivity) super.getActivity();
        else
            baseActivity = null;
        return baseActivity;
    }

    @Override
    public void finish() {
        // Unlike the dialog and launch helpers below, finish and goBack work with any host
        // activity, not only a Navigator.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void goBack() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public void showProgress(String message) {
        // This and the following forwarding helpers act only when the host implements Navigator.
        // Otherwise the call is silently dropped, with no error and no fallback.
        FragmentActivity activity = getActivity();
        if (activity instanceof Navigator) {
            ((Navigator) activity).showProgress(message);
        }
    }

    @Override
    public void hideProgress() {
        FragmentActivity activity = getActivity();
        if (activity instanceof Navigator) {
            ((Navigator) activity).hideProgress();
        }
    }

    @Override
    public void showError(String message) {
        FragmentActivity activity = getActivity();
        if (activity instanceof Navigator) {
            ((Navigator) activity).showError(message);
        }
    }

    @Override
    public void showError(String message, String title) {
        FragmentActivity activity = getActivity();
        if (activity instanceof Navigator) {
            ((Navigator) activity).showError(message, title);
        }
    }

    @Override
    public void showInfo(String title,
                         String message,
                         String okText,
                         DialogInterface.OnClickListener okListener) {
        FragmentActivity activity = getActivity();
        if (activity instanceof Navigator) {
            ((Navigator) activity).showInfo(title, message, okText, okListener);
        }
    }

    @Override
    public void showInfo(String title,
                         String message,
                         String okText,
                         DialogInterface.OnClickListener okListener,
                         String cancelText,
                         DialogInterface.OnClickListener cancelListener) {
        FragmentActivity activity = getActivity();
        if (activity instanceof Navigator) {
            ((Navigator) activity).showInfo(title, message, okText, okListener, cancelText, cancelListener);
        }
    }

    @Override
    public void showInfo(String title,
                         String message,
                         String okText,
                         DialogInterface.OnClickListener okListener,
                         String cancelText,
                         DialogInterface.OnClickListener cancelListener,
                         String thirdButtonText,
                         DialogInterface.OnClickListener thirdButtonListener) {
        FragmentActivity activity = getActivity();
        if (activity instanceof Navigator) {
            ((Navigator) activity).showInfo(title, message, okText, okListener, cancelText, cancelListener, thirdButtonText, thirdButtonListener);
        }
    }

    @Override
    public void showInfo(String title,
                         String message,
                         String okText,
                         DialogInterface.OnClickListener okListener,
                         String cancelText,
                         DialogInterface.OnClickListener cancelListener,
                         DialogInterface.OnCancelListener onCancelListener) {
        FragmentActivity activity = getActivity();
        if (activity instanceof Navigator) {
            ((Navigator) activity).showInfo(title, message, okText, okListener, cancelText, cancelListener, onCancelListener);
        }
    }

    @Override
    public void startActivity(Class<? extends Activity> activityClass) {
        FragmentActivity activity = getActivity();
        if (activity instanceof Navigator) {
            ((Navigator) activity).startActivity(activityClass);
        }
    }

    @Override
    public void startActivity(Class<? extends Activity> activityClass, Bundle extras) {
        FragmentActivity activity = getActivity();
        if (activity instanceof Navigator) {
            ((Navigator) activity).startActivity(activityClass, extras);
        }
    }

    @Override
    public void startActivity(Class<? extends Activity> activityClass, BundleI extras) {
        // Unwraps to a plain Bundle and reuses the overload above, so the same Navigator check
        // applies. extras must be non-null, or the getBundle call throws a NullPointerException.
        startActivity(activityClass, extras.getBundle());
    }

    @Override
    public void startActivity(Class<? extends Activity> activityClass, int flag, Bundle extras) {
        FragmentActivity activity = getActivity();
        if (activity instanceof Navigator) {
            ((Navigator) activity).startActivity(activityClass, flag, extras);
        }
    }

    @Override
    public void startActivities(List<Class<? extends Activity>> activities,
                                List<Bundle> bundleExtras) {
        FragmentActivity activity = getActivity();
        if (activity instanceof Navigator) {
            ((Navigator) activity).startActivities(activities, bundleExtras);
        }
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> activityClass,
                                       int flag,
                                       int requestCode) {
        FragmentActivity activity = getActivity();
        if (activity instanceof Navigator) {
            ((Navigator) activity).startActivityForResult(activityClass, flag, requestCode);
        }

    }

    @Override
    public void startActivityForResult(Class<? extends Activity> activityClass, int code) {
        // This and the following overloads build the Intent here and start it through the
        // Fragment's own startActivityForResult. The result therefore comes back to this
        // fragment's onActivityResult and from there to the view model, and the fragment must be
        // attached for the launch.
        Intent intent = new Intent(getActivity(), activityClass);
        startActivityForResult(intent, code);
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> activityClass, Serializable object, int code) {
        Intent intent = new Intent(getActivity(), activityClass);
        // Callers that pass no key get the fixed key Navigator.DEFAULT_ARG_KEY, which the started
        // activity must read back. The Parcelable overload uses the same key.
        intent.putExtra("Navigator.DEFAULT_ARG_KEY", object);
        startActivityForResult(intent, code);
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> activityClass, String key, Serializable object, int code) {
        Intent intent = new Intent(getActivity(), activityClass);
        intent.putExtra(key, object);
        startActivityForResult(intent, code);
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> activityClass, Parcelable params, int code) {
        Intent intent = new Intent(getActivity(), activityClass);
        intent.putExtra("Navigator.DEFAULT_ARG_KEY", params);
        startActivityForResult(intent, code);
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> activityClass, String key, Parcelable params, int code) {
        Intent intent = new Intent(getActivity(), activityClass);
        intent.putExtra(key, params);
        startActivityForResult(intent, code);
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> activityClass, Bundle bundle, int code) {
        Intent intent = new Intent(getActivity(), activityClass);
        // putExtras copies every entry of the bundle into the intent's extras.
        intent.putExtras(bundle);
        startActivityForResult(intent, code);
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> activityClass, BundleI bundleI, int code) {
        // Unwraps the BundleI and reuses the Bundle overload, so bundleI must be non-null.
        startActivityForResult(activityClass, bundleI.getBundle(), code);
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> activityClass, int flag, Bundle bundle, int code) {
        Intent intent = new Intent(getActivity(), activityClass);
        // The Intent is new, so after addFlags it carries only the bits in flag.
        intent.addFlags(flag);
        intent.putExtras(bundle);
        startActivityForResult(intent, code);
    }

    @Override
    public void startWebSiteFromUrl(String url) {
        // Delegates to the injected dataManager with the current context, which is null while the
        // fragment is detached.
        dataManager.openWebBrowser(getContext(), url);
    }

    @Override
    public void startFromParentActivityForResult(Class lectureDetailsActivityClass, Bundle extras, int requestCodeFavoriteLecture) {
        if (getActivity() != null && getActivity() instanceof Navigator) {
            ((Navigator) (getActivity())).startFromParentActivityForResult(lectureDetailsActivityClass, extras, requestCodeFavoriteLecture);
        }
    }

    @Override
    public void checkPermission(String checkedPermission, RequestPermissionHelper.RequestPermissionCallback requestPermissionCallback) {
        // The fragment itself is handed to the shared helper, so the permission request is made
        // from this fragment.
        RequestPermissionHelper.INSTANCE.checkPermissionsFromFragment(this, checkedPermission, requestPermissionCallback);
    }

    @Override
    public void setResult(int changedSomething, Bundle returnbundle) {
        if (getActivity() != null && getActivity() instanceof Navigator) {
            ((Navigator) (getActivity())).setResult(changedSomething, returnbundle);
        }
    }

    @Override
    public void checkPermission(String[] checkedPermissions, RequestPermissionHelper.RequestPermissionCallback requestPermissionCallback) {
        RequestPermissionHelper.INSTANCE.checkPermissionsFromFragment(this, checkedPermissions, requestPermissionCallback);
    }

    @Override
    public void checkPermission(String[] checkedPermissions, RequestPermissionHelper.RequestPermissionCallback requestPermissionCallback, String name) {
        RequestPermissionHelper.INSTANCE.checkPermissionsFromFragment(this, checkedPermissions, requestPermissionCallback);
    }

    @Override
    public ViewModel getViewModel() {
        // A missing view model is only logged, never thrown, and null is still returned, so
        // callers such as onResume and onActivityResult must check for it.
        if (viewModel == null) {
            Timber.e("override createViewModel method and return view model.");
        }
        return viewModel;

    }

    public void setViewModel(ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public String getNameKey() {
        // Defaults to the fully qualified class name. The error is logged only for binding-enabled
        // fragments, which are expected to supply their own key.
        if (isEnableBiding()) {
           Timber.e("This class should override this method");
        }
        return getClass().getName();
    }


    @Override
    public ViewModel createViewModel() {
        // The default yields no view model, so every lifecycle forward to the view model is
        // skipped. Binding-enabled subclasses are expected to override this, hence the log.
        if (isEnableBiding()) {
            Timber.e("This class should override this method");
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.onResume();
        }

    }

    public void onTranslationYChanged(float translationY) {
        //do nothing
    }

    public void onAttacheFragment(Context context) {
        //do nothing
    }


    @Deprecated
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads test and set the same flag, so if one attach passes through
        // both, onAttacheFragment runs only for the first. onDetach clears the flag for the next
        // attach.
        if (!onAttachCalled) {
            onAttachCalled = true;
            onAttacheFragment(context);
        }
    }

    @Deprecated
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!onAttachCalled) {
            onAttachCalled = true;
            onAttacheFragment((Context) activity);
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        onAttachCalled = false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The view model receives the result twice: first with only the extras Bundle, which is
        // null when data is null, and then with the whole Intent, which may itself be null.
        if (getViewModel() != null) {
            getViewModel().onActivityResult(this, requestCode, resultCode, (data == null) ? null : data.getExtras());
            getViewModel().onActivityResult(this, requestCode, resultCode, data);
        }
    }

    public boolean onBackPressed() {
        return false;
    }

    public boolean isSaveInstanceStateEnabled() {
        return saveInstanceStateEnabled;
    }

    public void setSaveInstanceStateEnabled(boolean saveInstanceStateEnabled) {
        this.saveInstanceStateEnabled = saveInstanceStateEnabled;
    }
}
