package cc.dranovik.app.viewmodels;

/**
 * Recycler View item rendering only image, 2 title text line
 */
@Deprecated
public interface LogoDoubleTextViewModel<M> extends LogoTextViewModel<M> {

    /**
     * Text for the second line shown under the main text.
     */
    String getSubText();

    /**
     * A View visibility constant, such as View.GONE when there is no sub text.
     */
    int getSubTextVisibility();
}
