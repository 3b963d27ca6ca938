/*
 * Wraps a SharedPreferences so each key can be watched as a Flowable and written according to its
 * runtime type. getObservable registers a change listener per subscription, remembers the newest
 * one per key in listeners, and emits the current value at once. setValue writes through apply(),
 * and SharedPreferences then calls the registered listeners. clear wipes every entry off the main
 * thread, then calls each remembered listener with its key so watchers re-read their defaults.
 */
package cc.dranovik.common.rxpreferences;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

class RxPreferenceImp implements RxPreference {


    private final SharedPreferences sharedPreferences;
    /**
     * Newest listener per preference name, guarded by its own monitor; clear() reads it to notify
     * watchers, so only the latest subscription for a name gets notified there.
     */
    private final Map<String, SharedPreferences.OnSharedPreferenceChangeListener> listeners;

    public RxPreferenceImp(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        listeners = new HashMap<>();
    }

    /**
     * Return Observable for listen changes in shared preferences
     */
    @Override
    public <T> Flowable<T> getObservable(final String name, final T defaultValue) {
        // Each subscription runs this block on an io thread (subscribeOn) and receives values on
        // the main thread; BUFFER keeps every change if the observer falls behind.
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> emitter){
                final SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceChangeListener =
                        new SharedPreferences.OnSharedPreferenceChangeListener() {
                            @Override
                            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                                // A listener that outlives its subscriber unregisters itself on
                                // the next change it sees.
                                if (emitter.isCancelled()) {
                                    getSharedPreference().unregisterOnSharedPreferenceChangeListener(this);
                                    return;
                                }
                                // Changes to other keys are ignored, and so is a null key, which
                                // newer Android versions pass after a clear.
                                if (key != null && key.equals(name)) {
                                    emitter.onNext(getValue(key, defaultValue));
                                }
                            }
                        };
                synchronized (listeners) {
                    // Replaces any earlier listener stored under the same name; the earlier one
                    // stays registered with SharedPreferences until its own subscription ends.
                    listeners.put(name, sharedPreferenceChangeListener);
                }

                getSharedPreference().registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener);

                emitter.setCancellable(() -> {
                    getSharedPreference().unregisterOnSharedPreferenceChangeListener(sharedPreferenceChangeListener);
                    synchronized (listeners) {
                        // The entry is removed only if it still holds this subscription's
                        // listener, so ending an older subscription leaves a newer one's entry in
                        // place for clear().
                        if (listeners.get(name) == sharedPreferenceChangeListener) {
                            listeners.remove(name);
                        }
                    }
                });

                if (!emitter.isCancelled()) {
                    // Emits the current value right away, so a subscriber gets a value even if the
                    // key never changes.
                    emitter.onNext(getValue(name, defaultValue));
                }
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressWarnings("unchecked")
    private <T> T getValue(String key, T defaultValue) {
        // The default's runtime type picks the typed getter, so a null default cannot be
        // dispatched.
        if (defaultValue == null) {
            throw new IllegalArgumentException("Unsupported operation. defaultValue is null");
        }
        T obj;
        if (defaultValue instanceof String) {
            try {
                // A stored value of another type makes the getter throw: an int 5 read with
                // default "x" fails here, the entry is removed and "x" is returned. The Long
                // branch below returns the default without removing the entry.
                obj = (T) getSharedPreference().getString(key, (String) defaultValue);
            } catch (Exception e) {
                e.printStackTrace();
                sharedPreferences.edit().remove(key).apply();
                obj = defaultValue;
            }
            return obj;
        } else if (defaultValue instanceof Boolean) {
            try {
                obj = (T) Boolean.valueOf(getSharedPreference().getBoolean(key, (Boolean)defaultValue));
            } catch (Exception e) {
                e.printStackTrace();
                sharedPreferences.edit().remove(key).apply();
                obj = defaultValue;
            }
            return obj;
        } else if (defaultValue instanceof Long) {
            try {
                obj = (T) Long.valueOf(getSharedPreference().getLong(key, (Long) defaultValue));
            } catch (Exception e) {
                e.printStackTrace();
                obj = defaultValue;
            }
            return obj;
        } else if (defaultValue instanceof Float) {
            try {
                obj = (T) Float.valueOf(getSharedPreference().getFloat(key, (Float) defaultValue));
            } catch (Exception e) {
                sharedPreferences.edit().remove(key).apply();
                obj = defaultValue;
            }
            return obj;
        } else if (defaultValue instanceof Integer) {
            try {
                obj = (T) Integer.valueOf(getSharedPreference().getInt(key, (Integer) defaultValue));
            } catch (Exception e) {
                sharedPreferences.edit().remove(key).apply();
                obj = defaultValue;
            }
            return obj;
        }
        // Only String, Boolean, Long, Float and Integer defaults are handled; any other type
        // throws.
        throw new IllegalArgumentException("Unsupported type:" + defaultValue.getClass());
    }

    @Override
    public SharedPreferences getSharedPreference() {
        return sharedPreferences;
    }

    @Override
    public <T> void setValue(String key, T value) {
        // The value's runtime type selects the put method, and a type outside the five handled
        // ones is not written; apply() saves asynchronously, and registered listeners see the
        // change.
        if (value == null) {
            throw new IllegalArgumentException("Unsupported operation. defaultValue is null");
        }
        if (value instanceof String) {
            getSharedPreference().edit().putString(key, (String) value).apply();
        }
        if (value instanceof Boolean) {
            getSharedPreference().edit().putBoolean(key, (Boolean) value).apply();
        }
        if (value instanceof Long) {
            getSharedPreference().edit().putLong(key, (Long) value).apply();
        }
        if (value instanceof Float) {
            getSharedPreference().edit().putFloat(key, (Float) value).apply();
        }
        if (value instanceof Float) {
            getSharedPreference().edit().putFloat(key, (Float) value).apply();
        }
        if (value instanceof Integer) {
            getSharedPreference().edit().putInt(key, (Integer) value).apply();
        }
    }

    @Override
    public void clear() {
        // commit() runs on an io thread and blocks it until the write finishes, before the
        // notifications below start.
        Completable.fromAction(() -> sharedPreferences.edit().clear().commit())
                .doOnComplete(() -> {
                    //notify about clear preferences
                    Map<String, SharedPreferences.OnSharedPreferenceChangeListener> snapshot;
                    synchronized (listeners) {
                        // Iterating a copy means a subscription cancelled during the loop, which
                        // edits listeners under the same lock, cannot disturb the iteration.
                        snapshot = new HashMap<>(listeners);
                    }
                    Set<String> keys = snapshot.keySet();
                    for(String key : keys){
                        SharedPreferences.OnSharedPreferenceChangeListener  listener = snapshot.get(key);
                        if(listener != null){
                            // Runs on the io thread that finished the clear; each listener
                            // re-reads its now-removed key and emits the default, which observeOn
                            // in getObservable moves to the main thread.
                            listener.onSharedPreferenceChanged(getSharedPreference(), key);
                        }

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }
}
