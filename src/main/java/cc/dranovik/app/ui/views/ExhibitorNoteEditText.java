/*
 * Shows an exhibitor note either as an editable text field or as read-only text with clickable
 * links. Each constructor calls init, which saves the theme's background and then applies the
 * exhibitorNoteEditable attribute; when the attribute is absent, the note starts read-only.
 * enableEditing switches focus, links, cursor and background together. onFocusChanged moves the
 * cursor to the end whenever the field gains focus.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import cc.dranovik.app.R;

import com.google.android.material.textfield.TextInputEditText;

public class ExhibitorNoteEditText extends TextInputEditText {
    /**
     * Saved so that enableEditing(true) can put the theme background back after read-only mode has
     * replaced it with transparent.
     */
    private Drawable editTextOriginalDrawable;

    public ExhibitorNoteEditText(Context context) {
        super(context);
        init(context, null);
    }

    public ExhibitorNoteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExhibitorNoteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // This must run before enableEditing. The read-only branch overwrites the background, and
        // the original would otherwise be lost.
        editTextOriginalDrawable = getBackground();

        TypedArray array = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.ExhibitorNoteEditText,
                0, 0);

        try {
            enableEditing(array.getBoolean(R.styleable.ExhibitorNoteEditText_exhibitorNoteEditable, false));
        } finally {
            array.recycle();
        }
    }

    /**
     * When enabled is true, links stop being clickable, so taps edit the text instead of opening
     * links. When false, the field also drops plain focusability, and its cursor and scroll return
     * to the top.
     */
    public void enableEditing(boolean enabled) {
        if (enabled) {
            setFocusableInTouchMode(true);
            setBackground(editTextOriginalDrawable);
            setSelection(length());
            setLinksClickable(false);

        } else {
            setLinksClickable(true);
            setFocusableInTouchMode(false);
            if (length() > 0) setSelection(0);
            scrollTo(0, 0);
            setFocusable(false);
            setBackgroundResource(android.R.color.transparent);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(
                focused,
                direction,
                previouslyFocusedRect);

        if (focused) setSelection(length());
    }
}
