/*
 * A list-item view model that wraps one model object of type T, with equality and hashing taken
 * from that model, so two items with equal models compare equal. It never keeps a navigator or
 * system interactor. Its getters for them return null, isNavigatorAttached returns false and
 * requireNavigator throws. Its only live state is the event subscription holder: any attach call
 * starts a subscription, any detach call disposes it, and subscribeEvent hands disposables to it.
 */
package cc.dranovik.common.viewmodels;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.BaseObservable;

import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.architecture.SystemInteractor;
import cc.dranovik.common.architecture.ViewModel;
import cc.dranovik.common.base.BusEvent;

import io.reactivex.rxjava3.disposables.Disposable;

public class BaseItemViewModel<T> extends BaseObservable implements ViewModel {
    /**
     * Receives the disposables passed to subscribeEvent; its lifetime follows the attach and
     * detach calls rather than the model.
     */
    private final EventSubscriberImp eventSubscriberImp = new EventSubscriberImp();

    private T model;

    /**
     * Returns this so creation and setup chain, as in new BaseItemViewModel<Foo>().setModel(foo).
     */
    public BaseItemViewModel<T> setModel(T model) {
        this.model = model;
        return this;
    }

    public T getModel() {
        return model;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain BaseItemViewModel, even when their models are equal.
        if (o == null || getClass() != o.getClass()) return false;

        BaseItemViewModel that = (BaseItemViewModel) o;

        // Two items whose models are both null count as equal.
        return model != null ? model.equals(that.model) : that.model == null;
    }

    @Override
    public int hashCode() {
        // Returning 0 for a null model keeps hashCode consistent with equals, which treats null
        // models as equal.
        return model != null ? model.hashCode() : 0;
    }


    @Override
    public void attachNavigator(Navigator navigator) {
        // The navigator argument is discarded; only the subscription is started.
        eventSubscriberImp.initSubscription();
    }

    @Override
    public void detachNavigator() {
        eventSubscriberImp.dispose();
    }


    @Override
    public void subscribeEvent(Disposable disposable) {
        eventSubscriberImp.subscribeEvent(disposable);
    }

    @Override
    public void attachSystemInteractor(SystemInteractor systemInteractor) {
        eventSubscriberImp.initSubscription();
    }

    @Override
    public void detachSystemInteractor(SystemInteractor systemInteractor) {
        eventSubscriberImp.dispose();
    }

    @Override
    public boolean isNavigatorAttached() {
        // Always false, because attachNavigator does not store the navigator it is given.
        return false;
    }

    @Override
    public Navigator getNavigator() {
        return null;
    }

    @Override
    public Navigator requireNavigator() {
        throw new RuntimeException("BaseItemViewModel doesn't have navigator.");
    }

    @Override
    public SystemInteractor getSystemInteractor() {
        return null;
    }

    @Override
    public void didReceiveNotification(BusEvent event) {

    }

    @Override
    public String getScreenTitle() {
        return null;
    }

    @Override
    public void onShowError(Throwable error) {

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
    public void onActivityResult(Navigator screenNavigator, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onActivityResult(Navigator screenNavigator, int requestCode, int resultCode, Bundle bundle) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void restoreInstanceState(Navigator screenNavigator, Bundle savedStated) {

    }

    @Override
    public void saveInstanceState(Bundle outState) {

    }

    @Override
    public void onCreate() {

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
}
