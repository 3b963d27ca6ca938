/*
 * Wraps a collapsible text view from the at.blogc library in a vertical layout that adds a
 * read-more button and an overflow overlay. afterViews finds the child views, wires listeners
 * through initCallbacks and then registers a global layout listener. Once the text has a layout,
 * that listener compares the line count with maxCollapsedLines, shows or hides the button and
 * overlay, and reports the result to an IsExpandableListener. The button toggles with animation,
 * while setExpanded jumps without animation and is what both restore paths use. The expanded flag
 * is saved either in the view's own Bundle or in a caller's Bundle under EXPANDED_KEY.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Layout;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.DataManager;
import cc.dranovik.app.R;
import cc.dranovik.app.ViewUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

@AndroidEntryPoint
@SuppressWarnings({"NonConstantFieldWithUpperCaseName"})
public class ExpandableTextView extends Hilt_ExpandableTextView {
    // Milliseconds per expand or collapse started by toggleView. setExpanded uses 0 instead.
    public static final int ANIMATION_DURATION = 200; //ms
    // Bundle keys used only by onSaveInstanceState and onRestoreInstanceState, which wrap the
    // parent's state.
    public static final String SUPER_STATE = " cc.dranovik.app.ui.views.expandableTextView.SUPER_STATE_KEY";
    public static final String EXPANDED_STATE = " cc.dranovik.app.ui.views.expandableTextView.EXPANDED_STATE_KEY";
    // Key for saveInstanceState and restoreInstanceState, which write into a Bundle the caller
    // owns.
    public static final String EXPANDED_KEY = "cc.dranovik.app.ui.views.ExpandableTextView.expandedKey";
    // The inner collapsible text. It is null until afterViews assigns it, so setText and the other
    // setters need afterViews to have run.
    public at.blogc.android.views.ExpandableTextView description;

    @Inject
    DataManager dataManager;

    // Read only by setText. It must be set, through setLinkify or linkifyAll, before setText is
    // called to have any effect.
    private boolean linkify;
    private boolean expanded;
    private TextView readMoreButton;
    // Once true, showReadMore and hideReadMore return at once, so the overlay stays hidden.
    private boolean disabledOverflow;
    // Checked only when the text is too long, so it stops invalidateExpandable from showing the
    // button again.
    private boolean disabledReadMoreButton;
    private View readMoreOverflow;
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    // Line threshold, 5 by default. For example, text laid out in 5 lines hides the button, and
    // text in 6 lines shows it.
    private int maxCollapsedLines = 5;
    private IsExpandableListener isExpandableListener;

    public void setLinkify(boolean linkify) {
        this.linkify = linkify;
    }

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    // Created in beforeViews and handed to initCallbacks. The listeners read the view through it
    // and do nothing once it has been cleared.
    WeakReference<ExpandableTextView> weakReference;

    @Override
    public void beforeViews() {
        super.beforeViews();
        setOrientation(LinearLayout.VERTICAL);
        weakReference = new WeakReference<>(this);
    }

    @Override
    public void afterViews() {
        // The order matters: description must be found before initCallbacks registers on it, and
        // initCallbacks creates onGlobalLayoutListener, which updateDescriptionLinesState
        // registers last.
        super.afterViews();
        //noinspection ConstantConditions
        description = (at.blogc.android.views.ExpandableTextView) findViewById(R.id.expandable_text_view_description);
        initCallbacks(weakReference);
        readMoreOverflow = findViewById(R.id.expandable_text_view_readMoreOverflow);


        description.setInterpolator(new AccelerateInterpolator());
        description.setAnimationDuration(ANIMATION_DURATION);

        updateDescriptionLinesState();
    }

    // Wires expand and collapse events to the overlay, builds the layout listener, and makes the
    // button toggle the view. readMoreButton is assigned here, so disableReadMoreButton needs this
    // method to have run first.
    public void initCallbacks(WeakReference<ExpandableTextView> weakReference) {
        description.addOnExpandListener(new at.blogc.android.views.ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(@NonNull at.blogc.android.views.ExpandableTextView view) {

                ExpandableTextView view1 = weakReference.get();
                if (view1 == null) {
                    return;
                }
                view1.hideReadMore();
            }

            @Override
            public void onCollapse(@NonNull at.blogc.android.views.ExpandableTextView view) {

                ExpandableTextView view1 = weakReference.get();
                if (view1 == null) {
                    return;
                }
                view1.showReadMore();
            }
        });

        // Runs on every global layout until the text is non-empty. Before the first layout,
        // invalidateExpandable finds no Layout and changes nothing. Once there is text, the
        // listener removes itself and sets the same text again.
        onGlobalLayoutListener = () -> {
            ExpandableTextView textView = weakReference.get();
            if (textView == null) {
                return;
            }
            if (textView.description == null) {
                return;
            }

            ExpandableTextView.this.invalidateExpandable(textView);

            boolean hasText = !TextUtils.isEmpty(textView.description.getText());

            if (hasText) {
                ViewUtils.removeOnGlobalLayoutListener(textView.description, textView.onGlobalLayoutListener);
                // re-apply the current text once it has been laid out
                textView.description.setText(textView.description.getText());
            }

        };

        //noinspection ConstantConditions
        readMoreButton = (TextView) findViewById(R.id.expandable_text_view_readMoreButton);
        readMoreButton.setOnClickListener(view -> {
            ExpandableTextView view1 = weakReference.get();
            if (view1 != null) {
                toggleView(view1);
            }
        });
    }

    // Decides from the laid-out line count. With no Layout, or with 0 lines, all visibility stays
    // as it was. With maxCollapsedLines 5, 3 lines hide both views and report false; 8 lines show
    // the button unless it is disabled, show the overlay through showReadMore (which honours
    // disableOverflow) and report true.
    void invalidateExpandable(ExpandableTextView textView) {
        Layout descriptionLayout = textView.description.getLayout();

        if (descriptionLayout != null) {
            int lineCount = descriptionLayout.getLineCount();

            if (lineCount > 0) {

                if (lineCount <= maxCollapsedLines) {
                    readMoreOverflow.setVisibility(View.GONE);
                    readMoreButton.setVisibility(View.GONE);
                    if (isExpandableListener != null) {
                        isExpandableListener.isExpandable(false);
                    }
                } else {
                    if (!textView.disabledReadMoreButton) {
                        textView.readMoreButton.setVisibility(View.VISIBLE);
                    }
                    textView.showReadMore();
                    if (isExpandableListener != null) {
                        isExpandableListener.isExpandable(true);
                    }
                }
            }
        }
    }

    // Flips the expanded flag, then animates, relabels the button and sets the overlay to match.
    // The duration is set again because setExpanded may have left it at 0.
    private void toggleView(ExpandableTextView textView) {
        textView.expanded = !textView.expanded;

        description.setAnimationDuration(ANIMATION_DURATION);
        if (textView.expanded) {
            textView.description.expand();
        } else {
            textView.description.collapse();
        }


        textView.readMoreButton.setText(dataManager.getString(textView.expanded ?
                R.string.read_less :
                R.string.read_more));


        if (textView.expanded) {
            hideReadMore();
        } else {
            showReadMore();
        }
    }

    // Hides the button now, and the flag keeps later line-count checks from showing it again.
    public void disableReadMoreButton() {
        disabledReadMoreButton = true;
        readMoreButton.setVisibility(View.GONE);
    }


    // Hides the overlay now, and the flag keeps showReadMore from showing it again.
    public void disableOverflow() {
        disabledOverflow = true;
        readMoreOverflow.setVisibility(View.GONE);
    }

    private void hideReadMore() {
        if (disabledOverflow) {
            return;
        }
        readMoreOverflow.setVisibility(View.GONE);
    }

    private void showReadMore() {
        if (disabledOverflow) {
            return;
        }
        readMoreOverflow.setVisibility(View.VISIBLE);
    }

    // Removes the listener before adding it, so calling this again still leaves only one
    // registration.
    private void updateDescriptionLinesState() {
        if (description.getViewTreeObserver() == null) {
            return;
        }
        if (description.getViewTreeObserver() == null) {
            return;
        }

        ViewUtils.removeOnGlobalLayoutListener(description, onGlobalLayoutListener);
        description.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    // Setting the same text makes the text view lay itself out again.
    public void invalidateText() {
        // re-apply the current text to refresh the layout
        description.setText(description.getText());
    }

    // Linkify runs after the text is set because it scans the current text. Clearing the ellipsis
    // and setting the movement method let the links be tapped. If the text has no layout yet,
    // invalidateExpandable does nothing here, and the layout listener does the check later.
    public void setText(CharSequence text) {
        description.setText(text);
        if (linkify) {
            Linkify.addLinks(description, Linkify.ALL);
            description.setEllipsize(null);
            description.setMovementMethod(ApplicationController.getInstance().linkHandler);
        }
        invalidateExpandable(this);
    }


    // The touch listener exists only while the view is attached, because onDetachedFromWindow
    // clears it.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        description.setOnTouchListener(new ViewUtils.TouchTextView());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        description.setOnTouchListener(null);
    }

    // Uses a duration of 0 so that restoring state jumps straight to the saved size. The button
    // label is updated, but the overlay is not changed here.
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        if (expanded) {
            description.setAnimationDuration(0);
            description.expand();
        } else {
            description.setAnimationDuration(0);
            description.collapse();
        }

        readMoreButton.setText(dataManager.getString(expanded ?
                R.string.read_less :
                R.string.read_more));
    }

    public boolean isExpanded() {
        return expanded;
    }

    // Wraps the parent state and the expanded flag in one Bundle. onRestoreInstanceState unwraps
    // it, and passes any state that is not a Bundle to the parent unchanged.
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        Bundle bundle = new Bundle();
        bundle.putParcelable(SUPER_STATE, superState);
        bundle.putBoolean(EXPANDED_STATE, isExpanded());

        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {

        Parcelable superState = state;

        if (state instanceof Bundle) {

            Bundle bundle = (Bundle) state;

            superState = bundle.getParcelable(SUPER_STATE);

            setExpanded(bundle.getBoolean(EXPANDED_STATE));
        }

        super.onRestoreInstanceState(superState);
    }

    public void saveInstanceState(Bundle outState) {
        outState.putBoolean(EXPANDED_KEY, isExpanded());
    }

    // If the key is absent, Bundle.getBoolean returns false, so the view collapses.
    public void restoreInstanceState(Bundle savedInstanceState) {
        setExpanded(savedInstanceState.getBoolean(EXPANDED_KEY));
    }

    public void linkifyAll() {
        linkify = true;
    }

    // Adds a listener rather than replacing one, so the internal overlay listener from
    // initCallbacks keeps working, and each call adds one more listener.
    public void setOnExpandListener(at.blogc.android.views.ExpandableTextView.OnExpandListener changeListener) {
        description.addOnExpandListener(changeListener);
    }

    // Updates the threshold and the text view's maximum lines together. Visibility is not checked
    // again until the next layout or setText.
    public void setMaxCollapsedLines(int maxCollapsedLines) {
        this.maxCollapsedLines = maxCollapsedLines;
        description.setMaxLines(maxCollapsedLines);
    }

    public void setIsExpandableListener(IsExpandableListener isExpandableListener) {
        this.isExpandableListener = isExpandableListener;
    }

    @Override
    protected int contentId() {
        return R.layout.expandable_text_view;
    }


    // Called after each line-count check with true when the text has more lines than
    // maxCollapsedLines.
    public interface IsExpandableListener {
        void isExpandable(boolean isExpandable);
    }

}
