/*
 * Contract for watching SharedPreferences values as Flowables, writing them by runtime type and
 * clearing them; Creator.create wraps the given preferences in RxPreferenceImp.
 */
package cc.dranovik.common.rxpreferences;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.core.Flowable;

public interface RxPreference {

    <T> Flowable<T> getObservable(String name, T defaultValue);

    SharedPreferences getSharedPreference();

    <T> void setValue(String name, T value);

    void clear();

    class Creator {

        public static RxPreference create(SharedPreferences sharedPreferences) {
            return new RxPreferenceImp(sharedPreferences);
        }
    }
}
