/*
 * Adapts one Event to the image-and-two-lines row contract: the logo becomes the photo, the name
 * the main line, and the start date, formatted in the device's default time zone, the sub line.
 * The second main line is always empty and hidden.
 */
package cc.dranovik.app.viewmodels;

import android.graphics.Typeface;
import android.view.View;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.common.utils.DateManager;
import cc.dranovik.common.utils.Utils;
import cc.dranovik.common.viewmodels.BaseViewModel;

import java.util.TimeZone;

public class EventRowViewModel extends BaseViewModel implements LogoDoubleTextViewModel<Event> {

    private Event model;

    public EventRowViewModel(Event model) {
        this.model = model;
    }

    @Override
    public String getPhoto() {
        return model.getLogo();
    }

    @Override
    public String getMainText() {
        return model.getName();
    }

    @Override
    public String getMain2Text() {
        return "";
    }

    @Override
    public String getSubText() {
        // Formats on each call; getSubTextVisibility calls this again, so reading both the text
        // and its visibility formats the date twice.
        return DateManager.INSTANCE.getDateMedium(model.getStartDate(), TimeZone.getDefault(), false);
    }

    @Override
    public int getMain2Visibility() {
        return View.GONE;
    }

    @Override
    public int getSubTextVisibility() {
        // Hides the sub line whenever the formatted start date comes back empty.
        return Utils.isTextEmpty(getSubText()) ? View.GONE : View.VISIBLE;
    }

    @Override
    public int getTextStyle() {
        return Typeface.NORMAL;
    }

    @Override
    public void setDataManager(DataManager dataManager) {

    }

    @Override
    public Event getModel() {
        return model;
    }

    public void setModel(Event model) {
        this.model = model;
    }
}
