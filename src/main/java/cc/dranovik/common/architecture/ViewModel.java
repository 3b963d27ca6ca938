/*
 * Combines bus event receipt, the data binding Observable, SystemInteractor attachment and
 * WritableState with screen lifecycle callbacks, back and up handling, error display and
 * collection of Rx Disposables through subscribeEvent. A Navigator is set by attachNavigator and
 * cleared by detachNavigator, and isNavigatorAttached reports which of these states holds.
 */
package cc.dranovik.common.architecture;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

public interface ViewModel extends ReceiverNotification, Observable, Attachable, WritableState {

    void attachNavigator(Navigator navigator);

    void detachNavigator();

    void onCreate();

    boolean isNavigatorAttached();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    SystemInteractor getSystemInteractor();

    void notifyChange();

    void notifyPropertyChanged(int index);

    void onDestroy();

    boolean onNavigationUp();

    void onCleared();

    boolean onBackPressed();

    Navigator requireNavigator();

    void subscribeEvent(Disposable d);

    void onShowError(Throwable t);

    String getScreenTitle();

    /**
     * The three onActivityResult overloads differ in whether a Navigator is passed and whether
     * results arrive as an Intent or a Bundle.
     */
    void onActivityResult(Navigator navigator, int requestCode, int resultCode, Bundle arguments);

    void onResume();

    void onPause();

    void onActivityResult(Navigator navigator, int requestCode, int resultCode, Intent data);

    void restoreInstanceState(Navigator navigator, Bundle savedInstanceState);

    Navigator getNavigator();

}
