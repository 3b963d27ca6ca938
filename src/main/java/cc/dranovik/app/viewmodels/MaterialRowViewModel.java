package cc.dranovik.app.viewmodels;

import android.graphics.drawable.Drawable;

/**
 * Recycler View item with all capabilities included. Fixed layout with {@link cc.dranovik.app.databinding.MaterialRowBinding}
 */
@Deprecated
public interface MaterialRowViewModel<M> extends LogoDoubleTextViewModel<M>{
    Drawable getIconDetails();
    String getTextDetails();
    String getDate();
    /**
     * A View visibility constant for the details icon.
     */
    int iconVisibility();
    int getTextDetailsVisibility();
    int getDateVisibility();

    /**
     * Asks bound views to re-read every value after the model changes.
     */
    void notifyChange();

    int additionalContainerLayoutVisibility();
}
