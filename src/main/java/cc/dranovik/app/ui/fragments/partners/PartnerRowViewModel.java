/*
 * Holds the display state of one partner row or section title in a partners list. Text, logo and
 * link availability come straight from the PartnersResponse.Item. The only mutable state is
 * whether the row is expanded, toggled through setArrowClick, which calls notifyChange so every
 * bound value is read again. Expansion decides description visibility, the arrow drawable and
 * which of the two image sizes set by the owner is returned. Share options depend only on whether
 * the event is private.
 */
package cc.dranovik.app.ui.fragments.partners;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.R;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.backend.models.PartnersResponse;
import cc.dranovik.common.utils.Utils;

public class PartnerRowViewModel extends BaseObservable implements EndlessRecyclerViewModel.DataManagerIntegration {

    /**
     * Image sizes arrive through the int setters and are stored as floats; the setImage*Dimens
     * getters cast them back to int. Each is zero until set.
     */
    private float imageLargeHeight;
    private float imageLargeWidth;
    private final Event event;
    private float imageSmallHeight;
    private float imageSmallWidth;
    private DataManager dataManager;
    /**
     * Starts false, so a new row is collapsed and uses the small image size.
     */
    private boolean arrowClicked;
    private final PartnersResponse.Item item;

    public PartnerRowViewModel(Event event, PartnersResponse.Item item, DataManager dataManager) {
        this.item = item;
        this.dataManager = dataManager;
        this.event = event;
    }

    public boolean isMore(){
        return getItem().more;
    }

    /**
     * With no description there is nothing to expand, so the arrow is GONE and, in
     * getImageClickable, the image stops taking clicks.
     */
    public int getArrowVisibility(){
        return TextUtils.isEmpty(getDescription()) ? View.GONE : View.VISIBLE;
    }

    public boolean getImageClickable() {
        return !TextUtils.isEmpty(getDescription());
    }
    public PartnersResponse.Item getItem() {
        return item;
    }

    public boolean isWebsiteEnabled() {
        return !Utils.isEmpty(item.website);
    }

    public boolean isLinkedInEnabled() {
        return !Utils.isEmpty(item.linkedin);
    }

    public String getUrlLogo(){
        return getItem().logo;
    }

    public String getName(){
        return getItem().name;
    }

    public String getDescription(){
        return getItem().description;
    }

    public int getDescriptionVisibility(){
        return isArrowClicked() ? View.VISIBLE : View.GONE;
    }

    public boolean isArrowClicked() {
        return arrowClicked;
    }

    /**
     * notifyChange rather than a single-field notification, because the description, arrow
     * drawable and image sizes all depend on this flag.
     */
    public void setArrowClick(boolean isMore) {
        arrowClicked = isMore;
        notifyChange();
    }

    public Drawable getArrowPosition() {
        // Collapsed rows show the down arrow tinted with the accent colour; expanded rows show the
        // up arrow through the overload without a colour.
        return !isArrowClicked() ? dataManager.getDrawable(R.drawable.baseline_keyboard_arrow_down_24, R.color.accent) : dataManager.getDrawable(R.drawable.baseline_keyboard_arrow_up_24);
    }

    public void setImageLargeHeight(int imageLargeHeight) {
        this.imageLargeHeight = imageLargeHeight;
    }

    public void setImageLargeWidth(int imageLargeWidth) {
        this.imageLargeWidth = imageLargeWidth;
    }

    public void setImageSmallHeight(int imageSmallHeight) {
        this.imageSmallHeight = imageSmallHeight;
    }

    public String getTitle(){
        return getItem().type.name;
    }

    public void setImageSmallWidth(int imageSmallWidth) {
        this.imageSmallWidth = imageSmallWidth;
    }

    /**
     * Only returns a size despite the name: large while expanded, small while collapsed. For
     * example, a stored 120.0f comes back as 120.
     */
    public int setImageHeightDimens() {
        return (int) (isArrowClicked() ? imageLargeHeight : imageSmallHeight);
    }

    public int setImageWidthDimens() {
        return (int) (isArrowClicked() ? imageLargeWidth : imageSmallWidth);
    }

    // View type of the row: 13 for a section title, 7 for a partner
    public int getType() {
        return item.isTitle ? 13 : 7;
    }

    public int getShareOptionsVisibility() {
        // Depends only on the event, so every row built with the same event gives the same answer.
        return event.is_private() ? View.GONE : View.VISIBLE;
    }

    @Override
    public void setDataManager(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
