/*
 * Runs a bottom navigation bar: setItems turns the first four NavigationItems into weighted
 * buttons and hands the rest to a separate EventOtherNavigationView panel, while an indicator view
 * marks the selected button. The selection is stored as a tab ordinal in navigationInt and mapped
 * to a button slot by getMainSelection, with slot 3 standing for anything chosen in the panel.
 * Button taps and panel callbacks update navigationInt and forward the ordinal to the
 * EventNavigationBarListener. A MORE tab toggles the panel and a dimming overlay.
 * setOthereNavigationBar must run before items are set or tapped.
 */
package cc.dranovik.app.ui.views.navigationbar;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.R;
import cc.dranovik.app.UtilsKt;
import cc.dranovik.app.listeners.EventNavigationBarListener;
import cc.dranovik.app.ui.views.EventOtherNavigationView;
import cc.dranovik.common.utils.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class EventNavigationBar extends Hilt_EventNavigationBar {
    /**
     * Layout weight of each main button; calculateSumWeight multiplies it by the button count.
     */
    public static final int MENU_ITEM_WEIGHT = 2;
    /**
     * Most buttons counted in the weight sum, matching isMainItem's indices 0 to 3.
     */
    public static final int NAVIGATION_BAR_MAX_ITEM_SIZE = 4;
    public LinearLayout buttonsContainer;
    public View indicatorView;
    private EventNavigationBarListener onNavigationBarListener;

    /**
     * Ordinal of the selected NavigationItem.Type, or -1 for none; afterViews resets it to -1.
     */
    private int navigationInt = NavigationItem.Type.HOME.ordinal();
    private EventOtherNavigationView otherNavigation;
    private View blackOverlay;
    private Animation fadeIn;
    private Animation fadeOut;
    private List<NavigationItem> navigationItems = new ArrayList<>();

    /**
     * Listeners and the delayed hide reach the bar through this reference; beforeViews creates it,
     * so it exists before afterViews and setOthereNavigationBar use it.
     */
    private WeakReference<EventNavigationBar> weakReference;
    /**
     * Becomes true once the indicator has been placed, which stops onLayout from retrying.
     */
    boolean updatedIndicatorOnce = false;
    @Inject
    DataManager dataManager;

    public EventNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventNavigationBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public EventNavigationBar(Context context) {
        super(context);
    }

    @Override
    protected int contentId() {
        return R.layout.view_event_navigation_bar;
    }

    @Override
    public void beforeViews() {
        super.beforeViews();
        dataBidingEnabled = false;

        weakReference = new WeakReference<>(this);
        initListeners(weakReference);
    }

    private void initListeners(WeakReference<EventNavigationBar> weakReference) {
        onItemClickListenr = view -> {
            EventNavigationBar eventNavigationBar = weakReference.get();

            if (eventNavigationBar != null) {
                NavigationItem navigationItem = (NavigationItem) view.getTag();
                // Tapping the tab that is already selected does nothing here, though the panel
                // check below still runs.
                if (navigationInt != navigationItem.getTab().ordinal()) {
                    eventNavigationBar.handNavigationleItemClick(view);

                }
            }
            // Any tap other than MORE while the panel is open schedules the overlay and panel to
            // close.
            if (otherNavigation.isVisible() && !((NavigationItem) view.getTag()).getTab().equals(NavigationItem.Type.MORE)) {
                hideAfterDelayBlackOverlay();
            }
        };
    }

    @Override
    public void afterViews() {
        super.afterViews();

        navigationInt = -1;


        indicatorView = findViewById(R.id.indicatorView);
        indicatorView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.accent));

        buttonsContainer = (LinearLayout) findViewById(R.id.buttonsLayout);

        // fadeOut must be loaded before initAnimation, which attaches its listener.
        fadeOut = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);

        initAnimation(weakReference);

        fadeIn = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
        fadeOut.setDuration(300);
        fadeIn.setDuration(300);
    }

    public void initAnimation(WeakReference<EventNavigationBar> weakReference) {
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                EventNavigationBar eventNavigationBar = weakReference.get();
                if (eventNavigationBar != null) {
                    // Once the fade-out ends, the overlay is removed from layout so it no longer
                    // catches taps.
                    blackOverlay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private View.OnClickListener onItemClickListenr;
    private Disposable subscribe;


    public void setCurrentItem(NavigationItem navigationItem) {

        navigationInt = navigationItem.getTab().ordinal();

        otherNavigation.setNavigationInt(navigationInt);

        // A main-button selection leaves no valid selection in the panel, so the panel's highlight
        // is cleared.
        if (getMainSelection() == -1) {
            otherNavigation.clearSelection();
        }
        updateIndicatorView();
    }

    public void setItems(List<NavigationItem> items) {
        if (items == null) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            // Removes UNKNOWN tabs from the caller's own list; i-- re-checks the slot the next
            // element moved into, e.g. [A, UNKNOWN, UNKNOWN, B] ends as [A, B].
            if (items.get(i).getTab().equals(NavigationItem.Type.UNKNOWN)) {
                items.remove(i);
                i--;
            }
        }

        this.navigationItems = items;
        buttonsContainer.removeAllViews();
        otherNavigation.removeAllItems();

        // E.g. 3 items give a weight sum of 6, so each weight-2 button takes a third; 6 items give
        // 8, so the four buttons take a quarter each.
        int sumWeight = calculateSumWeight(items.size());
        buttonsContainer.setWeightSum(sumWeight);

        int height = (int) getContext().getResources().getDimension(R.dimen.bottom_bar_height);
        for (int i = 0; i < items.size(); i++) {
            // Indices 0 to 3 become buttons tagged with their item; later items go to the panel.
            if (isMainItem(i)) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, height, MENU_ITEM_WEIGHT);
                View menu = inflate(getContext(), R.layout.navigation_bar_item, null);
                ((TextView) menu).setText(NavigationItem.getNameForMenu(dataManager, items.get(i)));
                menu.setOnClickListener(onItemClickListenr);
                menu.setTag(items.get(i));
                buttonsContainer.addView(menu, params);
            } else {
                otherNavigation.addItem(items.get(i));
            }
        }
        otherNavigation.refreshSelection();

        buttonsContainer.requestLayout();
        // Re-applies the current selection to the new buttons and panel; -1 only collapses the
        // indicator.
        setNavigationInt(navigationInt);
        // False while the new buttons still have zero width; onLayout then retries after layout.
        updatedIndicatorOnce = updateIndicatorView();
    }

    public void handNavigationleItemClick(View view) {
        NavigationItem tag = (NavigationItem) view.getTag();

        // Ordinary tabs clear the panel highlight, notify the listener, then move the selection.
        if (isNotMoreMenuItem(tag)) {
            otherNavigation.clearSelection();

            if (onNavigationBarListener != null) {
                onNavigationBarListener.onNavigationEvent(tag.getTab().ordinal());
            }
            setCurrentItem(tag);
        }

        if (!isNotMoreMenuItem(tag)) {
            UtilsKt.unsubscribe(subscribe);
            // Both calls read the panel's visibility before show() changes it, so the overlay and
            // the panel flip together.
            showBlackOverlay(!otherNavigation.isVisible());
            otherNavigation.show(!otherNavigation.isVisible());
        }
    }

    public boolean isNotMoreMenuItem(NavigationItem tag) {
        return !tag.getTab().equals(NavigationItem.Type.MORE);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!updatedIndicatorOnce) {
            updatedIndicatorOnce = updateIndicatorView();
        }
    }

    /**
     * Returns true only when the indicator was sized and moved under the selected slot, and false
     * when there are no buttons, no selection, or the button still has zero width.
     */
    private boolean updateIndicatorView() {
        FrameLayout.LayoutParams indicatorViewLayoutParams = (FrameLayout.LayoutParams) indicatorView.getLayoutParams();
        int mainSelection = getMainSelection();

        // Selections inside the panel report slot 3, so the indicator sits under the fourth
        // button.
        if (mainSelection >= 3) {
            mainSelection = 3;
        }

        setItemRowTextColor();

        if (buttonsContainer.getChildCount() == 0) {
            return false;
        } else if (mainSelection != -1 && mainSelection < buttonsContainer.getChildCount()) {
            int buttonWidth = buttonsContainer.getChildAt(mainSelection).getWidth();
            if (buttonWidth == 0) {
                return false;
            }
            int width = 0;
            if (mainSelection == 3) {
                // Slot 3 is offset by three widths of button 2, e.g. 270 px buttons give a 810 px
                // margin; other slots use their own width, e.g. slot 2 gives 540 px.
                width = mainSelection * buttonsContainer.getChildAt(mainSelection - 1).getWidth();
            } else {
                width = (buttonWidth * mainSelection);

            }

            indicatorViewLayoutParams.width = buttonWidth;
            // The indicator is a bar 4 dp tall, as wide as one button.
            indicatorViewLayoutParams.height = Utils.convertDpToPixel(4);
            indicatorViewLayoutParams.setMargins(width, 0, 0, 0);

            indicatorView.setLayoutParams(indicatorViewLayoutParams);

            return true;
        }
        return false;
    }

    /**
     * Resets every Button child to black87, then colours the selected slot with the accent colour.
     */
    private void setItemRowTextColor() {
        for (int i = 0; i < buttonsContainer.getChildCount(); i++) {
            if (buttonsContainer.getChildAt(i) instanceof Button) {
                ((Button) buttonsContainer.getChildAt(i)).setTextColor(
                        ContextCompat.getColor(getContext(), R.color.black87));
            }
        }

        int mainSelection = getMainSelection();

        if (mainSelection != -1 && (navigationItems.size() <= 4 || mainSelection < 4)) {
            ((Button) buttonsContainer.getChildAt(mainSelection)).setTextColor(
                    ContextCompat.getColor(getContext(), R.color.accent));
        }
    }

    /**
     * Returns the index of the button whose tab ordinal equals navigationInt, 3 if only the panel
     * holds a selection, otherwise -1.
     */
    public int getMainSelection() {
        for (int i = 0; i < buttonsContainer.getChildCount(); i++) {

            NavigationItem item = (NavigationItem) buttonsContainer.getChildAt(i).getTag();

            if (item.getTab().ordinal() == navigationInt) {
                return i;
            }
        }

        if (otherNavigation.getSelectionPosition() != -1) {
            return 3;
        }

        return -1;
    }

    public boolean isMainItem(int i) {
        return i <= 3;
    }

    public void setNavigationListener(EventNavigationBarListener onNavigationEvent) {

        onNavigationBarListener = onNavigationEvent;
    }

    public void setNavigationInt(int position) {
        // MORE only opens the panel, so it never becomes the stored selection here.
        if (NavigationItem.Type.MORE.ordinal() == position) {
            return;
        }

        navigationInt = position;
        // -1 hides the indicator by giving it zero width and leaves the panel untouched.
        if (navigationItems != null && position == -1) {
            indicatorView.getLayoutParams().width = 0;
            indicatorView.requestLayout();

            return;
        }
        otherNavigation.setNavigationInt(position);
        updateIndicatorView();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState state = new SavedState(superState);
        state.currentSelection = navigationInt;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Anything not saved by this class goes to the superclass unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState typedState = (SavedState) state;

        super.onRestoreInstanceState(typedState.getSuperState());

        // Restores only the field; the indicator and text colours change on the next
        // updateIndicatorView call, e.g. from setItems.
        navigationInt = typedState.currentSelection;
    }

    static class SavedState extends BaseSavedState {
        int currentSelection;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            currentSelection = in.readInt();
        }

        /**
         * Writes the superclass state first and the int after it, the same order the Parcel
         * constructor reads them back.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(currentSelection);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    public void expand() {
        setVisibility(VISIBLE);
    }

    public void collapse() {
        setVisibility(GONE);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    /**
     * Must run before setItems, setCurrentItem, setNavigationInt or any tap, because those use
     * otherNavigation without a null check.
     */
    public void setOthereNavigationBar(EventOtherNavigationView othereNavigationBar) {
        otherNavigation = othereNavigationBar;
        initNavigationCallback(weakReference);
    }

    public void initNavigationCallback(WeakReference<EventNavigationBar> weakReference) {
        otherNavigation.setNavigationListener(navigationEvent -> {
            EventNavigationBar eventNavigationBar = weakReference.get();

            if (eventNavigationBar == null) {
                return;
            }

            // Only a change of tab moves the selection; the listener is notified even when no
            // stored item carries that ordinal.
            if (navigationInt != navigationEvent) {
                NavigationItem newItem = null;
                for (int i = 0; i < navigationItems.size(); i++) {
                    if (navigationItems.get(i).getTab().ordinal() == navigationEvent) {
                        newItem = navigationItems.get(i);
                        break;
                    }
                }

                if (newItem != null) {
                    setCurrentItem(newItem);
                }

                if (onNavigationBarListener != null) {
                    onNavigationBarListener.onNavigationEvent(navigationEvent);
                }
            }

            // A choice in the panel closes it after the short delay.
            if (otherNavigation.isVisible()) {
                hideAfterDelayBlackOverlay();
            }
        });
    }

    public void setBlackOverlay(View blackOverlay) {
        this.blackOverlay = blackOverlay;
        // Tapping the dimmed area closes an open panel after the short delay.
        blackOverlay.setOnClickListener(view -> {
            if (otherNavigation.isVisible()) {
                hideAfterDelayBlackOverlay();
            }
        });
    }

    public void hideBlackOverlay() {
        showBlackOverlay(false);
        otherNavigation.show(false);
    }

    public void hideAfterDelayBlackOverlay() {
        hideAfterDelayInternal(weakReference);
    }

    public void hideAfterDelayInternal(WeakReference<EventNavigationBar> weakReference) {
        // Hands any earlier pending hide to UtilsKt.unsubscribe before a new one is scheduled.
        UtilsKt.unsubscribe(subscribe);
        // Emits one value after 50 ms and handles it on the Android main thread, where
        // hideBlackOverlay touches views; errors are only logged.
        subscribe = Flowable.just(1)
                .delay(50, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    Timber.e(throwable, "Problem with change state blackOverlay.");
                })
                .doOnNext(integer -> {
                    EventNavigationBar eventNavigationBar = weakReference.get();
                    if (eventNavigationBar != null) {
                        eventNavigationBar.hideBlackOverlay();
                    }
                }).subscribe();
    }

    private void showBlackOverlay(boolean show) {
        if (blackOverlay == null) {
            return;
        }
        if (show) {
            // Also restarts the fade-in when fadeOut is still the overlay's animation, so a
            // fade-out in progress is replaced.
            if (blackOverlay.getVisibility() == View.GONE || blackOverlay.getAnimation() == fadeOut) {
                blackOverlay.setVisibility(View.VISIBLE);
                blackOverlay.startAnimation(fadeIn);
            }
        } else {
            // Fades out only a visible overlay; the fadeOut listener then sets it GONE.
            if (blackOverlay.getVisibility() == View.VISIBLE) {
                blackOverlay.startAnimation(fadeOut);
            }
        }
    }

    public NavigationItem.Type getType() {
        return NavigationItem.Type.getByOrder(navigationInt);
    }

    public void setType(NavigationItem.Type type) {
        // Assigning first means MORE is stored even though setNavigationInt returns early for it.
        navigationInt = type.ordinal();
        setNavigationInt(navigationInt);
    }

    private int calculateSumWeight(int size) {
        // E.g. 3 items give 6, while 7 items give 8 because only four buttons are shown.
        return size > 4 ? NAVIGATION_BAR_MAX_ITEM_SIZE * MENU_ITEM_WEIGHT : size * MENU_ITEM_WEIGHT;
    }
}
