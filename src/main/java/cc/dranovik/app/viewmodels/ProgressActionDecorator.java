/*
 * Holds observable state for a loading, error, info or hidden overlay and pushes it into a
 * `LoadingView`. `attachView` copies the current values into the view. It then registers callbacks
 * that forward later changes, holding the view only through a weak reference. The show, error and
 * success methods set the state together with text, image and click handler. `saveInstanceState`
 * and `restoreInstanceState` carry info text, action text, state and button color through a
 * `Bundle`.
 */
package cc.dranovik.app.viewmodels;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.LoadingViewListBinder;
import cc.dranovik.app.R;
import cc.dranovik.app.ui.views.LoadingView;
import cc.dranovik.common.viewmodels.BaseViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class ProgressActionDecorator extends BaseViewModel {
    /**
     * The four values `state` can take; the `STATE` annotation limits `getState` and `setState` to
     * them.
     */
    public static final int STATE_LOADING = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_INFO = 3;
    public static final int STATE_HIDDEN = 4;
    /**
     * Bundle keys used by the `saveInstanceState` and `restoreInstanceState` pair.
     */
    private static final String INFO_TEXT_KEY = "infoTextKey";
    private static final String ACTION_TEXT_KEY = "actionTextKey";
    private static final String ACTION_STATE_KEY = "actionStateKey";
    private static final String BUTTON_COLOR_STATE_KEY = "buttonColorStateKey";

    public final ObservableInt state = new ObservableInt(STATE_LOADING); // loading by default
    public final ObservableField<String> actionText;
    public final ObservableField<CharSequence> infoText;
    public final ObservableInt image;
    public final ObservableInt title;
    public final ObservableField<View.OnClickListener> onErrorClicked;
    /**
     * Not final, unlike the other fields. `attachView` subscribes to the object held at call time,
     * so a replacement assigned later is not seen by an attached view.
     */
    public ObservableBoolean showProgressBarOnActionClick;
    public final ObservableInt buttonColor;

    @Inject
    public ProgressActionDecorator(DataManager dataManager) {
        super();
        // The action button label defaults to the RETRY string.
        actionText = new ObservableField<>(dataManager.getString(R.string.RETRY));
        image = new ObservableInt();
        title = new ObservableInt(R.string.empty_text);
        onErrorClicked = new ObservableField<>();
        infoText = new ObservableField<>();
        showProgressBarOnActionClick = new ObservableBoolean(true);
        // `attachView` forwards only later changes of this field and of
        // `showProgressBarOnActionClick`; their initial values are not pushed to the view.
        buttonColor = new ObservableInt(R.color.accent);
    }

    /**
     * Returns at once when `model` is null, leaving the view untouched.
     */
    public static void attachView(LoadingView loadingView, ProgressActionDecorator model) {
        if (model == null) return;
        // Callbacks hold the view only weakly, so they do nothing once the view has been garbage
        // collected.
        WeakReference<LoadingView> weakRef = new WeakReference<>(loadingView);

        LoadingViewListBinder.setState(loadingView, model.state.get());

        model.state.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                LoadingView lv = weakRef.get();
                if (lv != null) {
                    LoadingViewListBinder.setState(lv, model.state.get());
                }
            }
        });

        model.showProgressBarOnActionClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                LoadingView lv = weakRef.get();
                if (lv != null) {
                    lv.setShowProgressBarOnErrorClick(model.showProgressBarOnActionClick.get());
                }
            }
        });

        loadingView.setActionText(model.actionText.get());

        model.actionText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                LoadingView lv = weakRef.get();
                if (lv != null) {
                    lv.setActionText(model.actionText.get());
                }
            }
        });

        loadingView.setImage(model.image.get());
        model.image.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                LoadingView lv = weakRef.get();
                // Changes to -1 or 0 are ignored, so the view keeps its previous image. The
                // initial push above has no such filter.
                if (lv != null && model.image.get() != -1 && model.image.get() != 0)
                    lv.setImage(model.image.get());
            }
        });

        loadingView.setTitle(model.title.get());
        model.title.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                LoadingView lv = weakRef.get();
                if (lv != null)
                    lv.setTitle(model.title.get());
            }
        });

        loadingView.setOnErrorClick(model.onErrorClicked.get());
        model.onErrorClicked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                LoadingView lv = weakRef.get();
                if (lv != null)
                    lv.setOnErrorClick(model.onErrorClicked.get());
            }
        });

        loadingView.setInfoText(model.infoText.get());
        model.infoText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                LoadingView lv = weakRef.get();
                if (lv != null)
                    lv.setInfoText(model.infoText.get());
            }
        });

        model.buttonColor.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                LoadingView lv = weakRef.get();
                if (lv != null)
                    lv.setActionButtonColor(model.buttonColor.get());
            }
        });
    }

    @Override
    public void saveInstanceState(Bundle bundle) {
        super.saveInstanceState(bundle);
        // The info text is stored as a plain `String`, so any styling spans are dropped. A null
        // text stays null.
        CharSequence t = infoText.get();
        bundle.putString(INFO_TEXT_KEY, t == null ? null : t.toString());
        bundle.putString(ACTION_TEXT_KEY, actionText.get());
        bundle.putInt(ACTION_STATE_KEY, state.get());
        bundle.putInt(BUTTON_COLOR_STATE_KEY, buttonColor.get());
    }

    @Override
    public void restoreInstanceState(Bundle bundle) {
        super.restoreInstanceState(bundle);
        // A bundle without these keys gives null texts and 0 for state and button color. Image,
        // title and click handler are not restored.
        infoText.set(bundle.getString(INFO_TEXT_KEY));
        actionText.set(bundle.getString(ACTION_TEXT_KEY));
        state.set(bundle.getInt(ACTION_STATE_KEY));
        buttonColor.set(bundle.getInt(BUTTON_COLOR_STATE_KEY));
    }

    public void showProgress() {
        // Uses `setState` without `notifyChange`, unlike `beforeRequest`.
        setState(STATE_LOADING);
    }

    public void handleError(Throwable throwable) {
        // The image and click handler keep their earlier values.
        state.set(STATE_ERROR);
        infoText.set(throwable.getMessage());
        notifyChange();
    }

    public void beforeRequest() {
        state.set(STATE_LOADING);
        notifyChange();
    }

    public void onSuccess() {
        state.set(STATE_HIDDEN);
        notifyChange();
    }

    public void showError(Throwable throwable, View.OnClickListener onClick) {
        showError(true, throwable, onClick);
    }

    public void showError(boolean showImage, Throwable throwable, View.OnClickListener onClick) {
        final int errorDrawable;
        if (showImage) {
            errorDrawable = R.drawable.ic_error_default;
            image.set(errorDrawable);
        } else {
            image.set(0);
        }
        // `ObservableInt.set` notifies only when the value changes. The explicit `notifyChange`
        // calls make the image and state callbacks fire even when the values are unchanged.
        image.notifyChange();
        infoText.set(throwable.getMessage());
        state.set(STATE_ERROR);
        state.notifyChange();
        onErrorClicked.set(onClick);
        notifyChange();
    }

    public void showError(String message, View.OnClickListener onClick) {
        // Always shows the default error image. Unlike the throwable variant, it does not call
        // `state.notifyChange` explicitly.
        final int errorDrawable;
        errorDrawable = R.drawable.ic_error_default;
        image.set(errorDrawable);
        image.notifyChange();
        infoText.set(message);
        state.set(STATE_ERROR);
        onErrorClicked.set(onClick);
        notifyChange();
    }

    public void hide() {
        // No model-wide `notifyChange`, but the `state` callback still fires if the value changed.
        state.set(STATE_HIDDEN);
    }

    public void showInfo(CharSequence text) {
        infoText.set(text);
        state.set(STATE_INFO);
        notifyChange();
    }

    public void showInfo(CharSequence text, @DrawableRes int image) {
        infoText.set(text);
        // The parameter shadows the field, so the field is reached through `this`.
        this.image.set(image);
        state.set(STATE_INFO);
        notifyChange();
    }

    public void showErrorButton(String actionState) {
        // Only the label and state change; the info text and click handler stay as they were.
        actionText.set(actionState);
        state.set(STATE_ERROR);
    }

    @STATE
    public int getState() {
        return state.get();
    }

    public void setState(@STATE int s) {
        state.set(s);
    }

    /**
     * Source retention means the annotation serves only compile-time lint checks.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STATE_LOADING, STATE_ERROR, STATE_INFO, STATE_HIDDEN})
    public @interface STATE {
    }
}
