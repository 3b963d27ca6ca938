/*
 * Shows a vertical list of navigation entries, one text row per NavigationItem inside a container,
 * with the current tab highlighted and a circular reveal for showing and hiding. Rows are added
 * through addItem, and clicks report the tab ordinal to an EventNavigationBarListener. The
 * selected ordinal lives in navigationInt, is drawn by setNavigationInt and survives recreation
 * through SavedState. The injected dataManager supplies each row's label.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.R;
import cc.dranovik.app.listeners.EventNavigationBarListener;
import cc.dranovik.app.ui.exhibitors.BindingUtils;
import cc.dranovik.app.ui.views.navigationbar.NavigationItem;

import javax.inject.Inject;

public class EventOtherNavigationView extends Hilt_EventOtherNavigationView {
    @Inject
    public DataManager dataManager;
    LinearLayout containerView;
    private boolean isAttached;
    private boolean lastState;
    private int navigationInt;
    private EventNavigationBarListener eventNavigationBarListener = null;

    /**
     * The selected row gets the accent color and all others black87. Every container child must be
     * a TextView, as the cast assumes.
     */
    private void setItemRowViewState(boolean isSelected, @NonNull View itemRowView) {
        @ColorRes final int theColor = isSelected ? R.color.accent : R.color.black87;
        itemRowView.setSelected(isSelected);
        ((TextView) itemRowView).setTextColor(ContextCompat.getColor(getContext(), theColor));
    }

    /**
     * With this constructor a click clears every highlight and reports the tab without changing
     * navigationInt, while the attribute-set constructor moves the selection to the clicked tab.
     * In both cases setNavigationListener must be called before the first click, because the
     * listener is used without a null check.
     */
    public EventOtherNavigationView(Context context) {
        super(context);
        initLayout();
        onItemClicked = view -> {
            final NavigationItem tag = (NavigationItem) view.getTag();

            clearSelection();

            eventNavigationBarListener.onNavigationEvent(tag.getTab().ordinal());
        };
    }

    public EventOtherNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
        onItemClicked = view -> {
            final NavigationItem tag = (NavigationItem) view.getTag();

            if (navigationInt != tag.getTab().ordinal()) {
                setNavigationInt(tag.getTab().ordinal());
            }

            eventNavigationBarListener.onNavigationEvent(tag.getTab().ordinal());
        };
    }

    /**
     * The container wraps its content and draws a divider only between rows.
     */
    private void initLayout() {
        containerView = new LinearLayout(getContext());
        containerView.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_fill_width));
        containerView.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        containerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        containerView.setOrientation(LinearLayout.VERTICAL);
        addView(containerView);
    }

    public void clearSelection() {
        for (int i = 0; i < containerView.getChildCount(); i++) {
            setItemRowViewState(false, containerView.getChildAt(i));
        }
    }

    private OnClickListener onItemClicked;

    public void addItem(NavigationItem navigationItem) {
        // Re-adds the container if all children were removed, so new rows always land inside it.
        if (getChildCount() == 0) {
            addView(containerView);
        }

        // The row is inflated without a parent, and its tag stores the item so that click and
        // selection code can read its tab.
        TextView textView = (TextView) inflate(containerView.getContext(), R.layout.navigation_bar_sub_item, null);
        textView.setText(NavigationItem.getNameForMenu(dataManager, navigationItem));
        textView.setOnClickListener(onItemClicked);
        textView.setTag(navigationItem);

        containerView.addView(textView);
    }

    /**
     * lastState records the requested state and makes repeat calls return early. While detached,
     * the method only flips visibility. When attached, it returns early if visibility already
     * matches the request. Otherwise it makes the view visible so the reveal can run, using the
     * diagonal as the radius: a 300 by 400 px view gives 500.
     */
    public void show(boolean show) {
        if (lastState == show) {
            return;
        }

        lastState = show;

        if (!isAttached) {
            setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            return;
        }

        if (getVisibility() == View.VISIBLE && show || getVisibility() == View.INVISIBLE && !show) {
            return;
        }

        setVisibility(View.VISIBLE);

        final int width = getWidth();
        final int height = getHeight();

        BindingUtils.animateCircularReveal(this, show, width, height, (int) Math.sqrt(Math.pow(width, 2) + Math.pow(height, 2)));
    }

    public void setNavigationListener(EventNavigationBarListener eventNavigationBarListener) {
        this.eventNavigationBarListener = eventNavigationBarListener;
    }

    /**
     * Redraws the highlight for the stored ordinal, for example after the rows were rebuilt.
     */
    public void refreshSelection() {
        setNavigationInt(navigationInt);
    }

    // Sets the current selection and updates the view
    public void setNavigationInt(int tabOrdinal) {
        navigationInt = tabOrdinal;

        clearSelection();

        // The first child is the container that initLayout adds. If no row has a matching ordinal,
        // every row stays unhighlighted.
        ViewGroup containerView = (ViewGroup) getChildAt(0);
        for (int i = 0; i < containerView.getChildCount(); i++) {

            Object tag = containerView.getChildAt(i).getTag();
            // The instanceof check skips rows that have no NavigationItem tag.
            if (tag instanceof NavigationItem && ((NavigationItem) tag).getTab().ordinal() == navigationInt) {
                setItemRowViewState(true, containerView.getChildAt(i));

            }
        }
    }

    /**
     * Saved state for this {@link View}.
     * Responsible for recreating view with correct state.
     */
    static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<EventOtherNavigationView.SavedState> CREATOR = new Parcelable.Creator<EventOtherNavigationView.SavedState>() {
            public EventOtherNavigationView.SavedState createFromParcel(Parcel in) {
                return new EventOtherNavigationView.SavedState(in);
            }

            public EventOtherNavigationView.SavedState[] newArray(int size) {
                return new EventOtherNavigationView.SavedState[size];
            }
        };
        /**
         * Ordinal of the selected tab, written and read as a single int in the same order as in
         * writeToParcel.
         */
        int currentSelection;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            currentSelection = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(currentSelection);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        EventOtherNavigationView.SavedState savedState = new EventOtherNavigationView.SavedState(superState);

        // Set the state of the saved state ;)
        savedState.currentSelection = navigationInt;

        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Check if the State is the right one
        if (!(state instanceof EventOtherNavigationView.SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        // It is, so restore the super state
        EventOtherNavigationView.SavedState ss = (EventOtherNavigationView.SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        // Get the current selection and select the correct item
        navigationInt = ss.currentSelection;
        // Rows must already exist when state is restored. If none have been added yet, nothing is
        // highlighted until refreshSelection or setNavigationInt runs.
        restoreItemSelection(navigationInt);
    }

    // Restores the selected item after restore
    private void restoreItemSelection(int tabOrdinal) {
        for (int i = 0; i < containerView.getChildCount(); i++) {
            View itemRowView = containerView.getChildAt(i);
            // Every row is expected to carry a NavigationItem tag, and other rows are not cleared
            // first.
            if (((NavigationItem) itemRowView.getTag()).getTab().ordinal() == tabOrdinal) {
                setItemRowViewState(true, itemRowView);
            }
        }
    }

    /**
     * Reports the last requested state rather than the actual visibility, so it turns true as soon
     * as show(true) is called.
     */
    public boolean isVisible() {
        return lastState;
    }

    /**
     * Returns the row index of the selected tab, or -1 when no row matches it.
     */
    public int getSelectionPosition() {
        for (int i = 0; i < containerView.getChildCount(); i++) {
            if (((NavigationItem) containerView.getChildAt(i).getTag()).getTab().ordinal() == navigationInt) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The container stays attached and navigationInt is kept, so refreshSelection can highlight
     * again after new rows are added.
     */
    public void removeAllItems() {
        containerView.removeAllViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // show reads this flag to choose between animating and simply setting visibility.
        isAttached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttached = false;
    }
}
