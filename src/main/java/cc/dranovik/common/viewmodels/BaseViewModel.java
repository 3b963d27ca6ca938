/*
 * A base screen view model holding a navigator, a list of system interactors, a Parcelable state
 * and an event subscription holder. Attaching a navigator or an interactor starts the
 * subscription. Each detach disposes the same holder, whatever else is still attached. The
 * constructor creates the state through initState; saveInstanceState writes it into a Bundle under
 * the getKeyName key, and restoreInstanceState replaces it from there. Errors and other UI calls
 * go to the first attached system interactor, falling back to the navigator or to a do-nothing
 * interactor.
 */
package cc.dranovik.common.viewmodels;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

import cc.dranovik.common.architecture.Command;
import cc.dranovik.common.architecture.Executor;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.architecture.SystemInteractor;
import cc.dranovik.common.architecture.ViewModel;
import cc.dranovik.common.base.BusEvent;
import cc.dranovik.common.permissions.RequestPermissionHelper;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BaseViewModel extends BaseObservable implements ViewModel, EventSubscriber {
    private final EventSubscriberImp eventSubscriberImp = new EventSubscriberImp();
    /**
     * Only the first element is ever handed out by getSystemInteractor; add does not check for
     * duplicates, so the same interactor can appear twice.
     */
    private final List<SystemInteractor> systemInteractors = new ArrayList<>();
    private Navigator navigator;
    /**
     * Starts as the value from initState and is replaced only by restoreInstanceState or
     * setViewModelState.
     */
    private Parcelable viewModelState;

    public BaseViewModel() {
        // initState is overridable and runs inside this constructor, before a subclass's own field
        // initializers, so an override must not rely on fields of its own class.
        viewModelState = initState();
    }

    /**
     * Subclasses with state override this to return their own Parcelable; the default State
     * carries nothing.
     */
    public Parcelable initState() {
        return new State();
    }


    @Override
    public void attachNavigator(Navigator navigator) {
        this.navigator = navigator;
        eventSubscriberImp.initSubscription();
    }

    @Override
    public void detachNavigator() {
        eventSubscriberImp.dispose();
        navigator = null;
    }

    @Override
    public void attachSystemInteractor(SystemInteractor systemInteractor) {
        // Every attach adds an entry and calls initSubscription again.
        this.systemInteractors.add(systemInteractor);
        eventSubscriberImp.initSubscription();
    }

    @Override
    public void detachSystemInteractor(SystemInteractor systemInteractor) {
        // List.remove drops only the first entry that equals the argument; dispose is called even
        // if other interactors remain in the list.
        this.systemInteractors.remove(systemInteractor);
        eventSubscriberImp.dispose();
    }

    @Override
    public void subscribeEvent(Flowable flowable) {
        eventSubscriberImp.subscribeEvent(flowable);
    }

    @Override
    public void subscribeEvent(Completable completable) {
        eventSubscriberImp.subscribeEvent(completable);
    }

    @Override
    public void subscribeEvent(Disposable disposable) {
        eventSubscriberImp.subscribeEvent(disposable);
    }

    @Override
    public void subscribeEvent(Single single) {
        eventSubscriberImp.subscribeEvent(single);
    }


    public void setViewModelState(Parcelable state) {
        this.viewModelState = state;
    }

    public Parcelable getViewModelState() {
        return viewModelState;
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        // The key comes from the runtime class name, so two instances of one class saving into the
        // same Bundle overwrite each other unless getNameId tells them apart.
        outState.putParcelable(getKeyName(), viewModelState);
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        // A missing key or a null value leaves the current state as it is, usually the one from
        // initState.
        if (savedInstanceState.containsKey(getKeyName())) {
            Parcelable viewState = savedInstanceState.getParcelable(getKeyName());
            if (viewState != null) {
                viewModelState = viewState;
            }
        }
    }


    @Override
    public boolean isNavigatorAttached() {
        return navigator != null;
    }

    @Override
    public Navigator getNavigator() {
        return navigator;
    }

    @Override
    public Navigator requireNavigator() {
        if (navigator == null) {
            throw new RuntimeException("Called requireNavigator but navigator is null. Wrap code with isNavigatorAttached.");
        }
        return navigator;
    }

    @Override
    public SystemInteractor getSystemInteractor() {
        // An empty list, or a null first entry, yields a new do-nothing interactor on each call,
        // so callers can use the result without a null check but nothing they do through it is
        // kept.
        return isSystemInteractorAttached()
                ? systemInteractors.get(0) != null ? systemInteractors.get(0) : mockSystemInteractor()
                : mockSystemInteractor();
    }

    public boolean isSystemInteractorAttached() {
        return !systemInteractors.isEmpty();
    }

    /**
     * Every method is empty apart from getExecutorList, so calls made while no interactor is
     * attached have no effect.
     */
    private SystemInteractor mockSystemInteractor() {
        return new SystemInteractor() {
            @Override
            public void navigate(int navResID) {

            }

            @Override
            public void setResult(int resultCode, Bundle data) {

            }

            @Override
            public void navigate(int navResID, NavOptions navOptions) {

            }

            @Override
            public void navigate(NavDirections navDirections) {

            }

            @Override
            public void popBackStack() {

            }

            @Override
            public void popBackStack(int destinationId, boolean inclusive) {

            }

            @Override
            public void startWebSiteFromUrl(String url) {

            }

            @Override
            public void startActivityForResult(Class activityClass, String key, Serializable value, int requestCode) {

            }

            @Override
            public void registerExecutor(Executor executor) {

            }

            @Override
            public List<Executor> getExecutorList() {
                return new ArrayList<>();
            }

            @Override
            public void unregisterExecutor() {

            }

            @Override
            public void execute(Command command) {

            }

            @Override
            public void goBack() {

            }

            @Override
            public void finish() {

            }

            @Override
            public void startActivityForResult(Class activityClass, int requestCode) {

            }

            @Override
            public void startFromParentActivityForResult(Class activityClass, Bundle bundle, int requestCode) {

            }

            @Override
            public void startActivityForResult(Class activityClass, Serializable value, int requestCode) {

            }

            @Override
            public void startActivityForResult(Class activityClass, Bundle bundle, int requestCode) {

            }

            @Override
            public void startActivity(Class activityClass) {

            }

            @Override
            public void startActivity(Class activityClass, Serializable value) {

            }

            @Override
            public void startActivity(Class activityClass, Bundle bundle) {

            }

            @Override
            public void startActivity(Class activityClass, String key, Serializable value) {

            }

            @Override
            public void showToast(String text, int duration) {

            }

            @Override
            public void showError(String errorText) {

            }

            @Override
            public void showError(String title, String errorText) {

            }

            @Override
            public void showInfo(String title, String message, String confirmText, DialogInterface.OnClickListener onConfirmListener) {

            }

            @Override
            public void showInfo(String title, String message, String confirmText, DialogInterface.OnClickListener onConfirmListener, String cancelText, DialogInterface.OnClickListener cancelListener) {

            }

            @Override
            public void checkPermission(String[] permission, RequestPermissionHelper.RequestPermissionCallback callback, boolean isRequiredPermission) {

            }

            @Override
            public void checkPermission(String permission, RequestPermissionHelper.RequestPermissionCallback callback, boolean isRequiredPermission) {

            }

            @Override
            public void startActivities(List intent, List callback) {

            }

            @Override
            public void showProgress(String title) {

            }

            @Override
            public void attachSystemComponent(Object activity) {

            }

            @Override
            public void detachSystemComponent() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void hideKeyboard() {

            }
        };
    }

    /**
     * Logs instead of throwing; the exception object is created only so the log records a stack
     * trace.
     */
    public void checkNavigatorAttached() {
        if (!isNavigatorAttached()) {
            Timber.e(new MvpViewNotAttachedException(), "Navigator is not attached.");
        }
    }

    /**
     * The key is built from the argument's runtime class. For a class a.b.Foo, a null getNameId
     * gives "a.b.Foo"; a getNameId of "7" gives "a.b.Foo_id_7".
     */
    public String getKeyName(Object model) {
        String name = model.getClass().getName();
        if (getNameId() == null) {
            return name;
        } else {
            return String.format("%s_id_%s", name, getNameId());
        }
    }

    public String getKeyName() {
        return getKeyName(this);
    }

    @Override
    public void onShowError(Throwable error) {
        // A Throwable with no message is shown as "Unknown error.".
        String message = error.getMessage() != null ? error.getMessage() : "Unknown error.";
        // An attached interactor takes priority over the navigator; with neither, nothing is
        // shown. If the first interactor entry is null, the message goes to the do-nothing
        // interactor.
        if (isSystemInteractorAttached()) {
            getSystemInteractor().showError(message);
        } else if (getNavigator() != null) {
            getNavigator().showError(message);
        }
    }

    @Override
    public void didReceiveNotification(BusEvent event) {

    }

    /**
     * Override to return a distinct id when several instances of one class save state into the
     * same Bundle; see getKeyName.
     */
    public String getNameId() {
        return null;
    }

    @Override
    @Bindable
    public String getScreenTitle() {
        return null;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean onNavigationUp() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onActivityResult(Navigator screenNavigator, int requestCode, int resultCode, Intent intent) {

    }

    @Override
    public void onActivityResult(Navigator screenNavigator, int requestCode, int resultCode, Bundle bundle) {

    }

    @Override
    public void restoreInstanceState(Navigator screenNavigator, Bundle savedStated) {

    }

    @Override
    public void onCreate() {

    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity nextActivity) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onCleared() {

    }

    /**
     * Thrown nowhere in this class; checkNavigatorAttached only passes it to the log.
     */
    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("Please call attachNavigator(Context) before requesting data to the ViewModel");
        }
    }

    /**
     * The default state, with nothing to keep; view models with state override initState.
     */
    public static class State implements Parcelable {
        /**
         * Reads nothing from the parcel and returns a new State, which matches writeToParcel
         * writing nothing.
         */
        public static final Creator<State> CREATOR = new Creator<State>() {
            @Override
            public State createFromParcel(Parcel in) {
                return new State();
            }

            @Override
            public State[] newArray(int size) {
                return new State[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
