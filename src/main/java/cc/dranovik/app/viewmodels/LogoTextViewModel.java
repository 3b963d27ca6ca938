package cc.dranovik.app.viewmodels;

import cc.dranovik.app.EndlessRecyclerViewModel;

/**
 * Recycler view item with an image view and single text line.
 */
@Deprecated
public interface LogoTextViewModel<M> extends EndlessRecyclerViewModel.DataManagerIntegration {
    String getPhoto();
    String getMainText();
    String getMain2Text();
    /**
     * A View visibility constant for the second main text.
     */
    int getMain2Visibility();
    M getModel();
    /**
     * A Typeface style constant, for example Typeface.NORMAL.
     */
    int getTextStyle();
}
