/*
 * View state for one survey or voting row. It derives the title, colours, icon, label text and
 * enabled flag from a SurveyModel, checked against DataManager's server time. Each getter
 * recomputes against the current server time, so one model can move from future to active to past
 * between binds. screenType chooses between survey and voting strings. Dates use the attached
 * Event's time zone when one is set, and DataManager's otherwise.
 */
package cc.dranovik.app.ui.surveys;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.R;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.backend.models.surveys.SurveyModel;
import cc.dranovik.common.comparators.RangeItem;
import cc.dranovik.common.utils.DateManager;
import cc.dranovik.common.utils.UtilsKt;

import java.util.Date;
import java.util.TimeZone;

public class SurveyViewModel extends BaseObservable implements EndlessRecyclerViewModel.DataManagerIntegration, RangeItem {

    private DataManager dataManager;
    private final SurveyModel item;
    private final int type;
    private final int screenType;

    /**
     * A mutated ic_survey drawable, so the tint applied in getIcon does not reach other users of
     * the same drawable.
     */
    private Drawable icon;
    private Event event;

    /**
     * getIconType returns only these three strings; getDrawableRight and getIconText compare
     * against them.
     */
    private static final String ICON_TYPE_NONE = "none";
    private static final String ICON_TYPE_START = "start";
    private static final String ICON_TYPE_FILLED = "checked";

    public SurveyViewModel(DataManager dataManager, int screenType, int type, SurveyModel item) {
        this.dataManager = dataManager;
        this.item = item;
        this.screenType = screenType;
        this.icon = dataManager.getDrawable(R.drawable.ic_survey).mutate();
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public String getTitle() {
        // Read from the model on every call and capitalised using DataManager's locale.
        return UtilsKt.capitalizeOnlyFirstLetter(item.title, dataManager.getLocale());
    }

    public SurveyModel getItem() {
        return item;
    }

    public int getTitleTextColor() {
        return isActive() ? dataManager.getColor(R.color.black87) : dataManager.getColor(R.color.gray20);
    }

    public int getDateTextColor() {
        return isActive() ? dataManager.getColor(R.color.black60) : dataManager.getColor(R.color.gray20);
    }

    /**
     * If active, the result is checked when posted and start otherwise. If inactive, it is start
     * when in the future, checked when past and posted, and none in every other case, including
     * when neither isFuture nor isPast holds.
     */
    public String getIconType() {
        if (isActive()) {
            return (item.posted ? ICON_TYPE_FILLED : ICON_TYPE_START);
        } else {
            if (item.isFuture(dataManager.getServerTime())) {
                return ICON_TYPE_START;
            } else if (item.isPast(dataManager.getServerTime())) {
                return (item.posted ? ICON_TYPE_FILLED : ICON_TYPE_NONE);
            } else {
                return ICON_TYPE_NONE;
            }
        }
    }

    /**
     * Matches getIconType: the icon is GONE exactly when getIconType would return none and VISIBLE
     * otherwise.
     */
    public int getIconVisibility() {
        if (isActive()) {
            return View.VISIBLE;
        } else {
            if (item.isFuture(dataManager.getServerTime())) {
                return View.VISIBLE;
            } else if (item.isPast(dataManager.getServerTime())) {
                return (item.posted ? View.VISIBLE : View.GONE);
            }
        }
        return View.GONE;
    }

    /**
     * Active rows show a label only if posted or show_expiration is set. Future rows show one only
     * if show_start is set. Past rows always show one, and any other case hides it.
     */
    public int getLabelVisibility() {
        if (isActive()) {
            return (item.posted || item.show_expiration ? View.VISIBLE : View.GONE);
        } else if (item.isFuture(dataManager.getServerTime())) {
            return (item.show_start ? View.VISIBLE : View.GONE);
        } else if (item.isPast(dataManager.getServerTime())) {
            return (View.VISIBLE);
        }
        return View.GONE;
    }

    public Drawable getIcon() {
        // Active and posted gives green, active and not posted gives accent, and inactive gives
        // gray20. SRC_ATOP tints only the drawn pixels, and the same drawable object is returned
        // every time.
        int iconColor = (isActive() ? (item.posted ? R.color.green : R.color.accent) : R.color.gray20);
        icon.setColorFilter(dataManager.getColor(iconColor), PorterDuff.Mode.SRC_ATOP);
        return icon;
    }

    public int getIconColor() {
        return isActive() ? (item.posted ? dataManager.getColor(R.color.green) : dataManager.getColor(R.color.accent)) : dataManager.getColor(R.color.gray20);
    }

    /**
     * Examples: an active, unposted survey with show_expiration gives the expires string with the
     * end date. A future survey with show_start gives the starts string. A future survey without
     * show_start falls to the last branch, where isPast is false, so it gives an empty string. A
     * past, posted survey gives the filled-out text.
     */
    @Bindable
    public String getLabelText() {
        if (item.isActive(dataManager.getServerTime())) {
            if (item.show_expiration) {
                return item.posted ? getFilledOutText() : getExpiredDate(R.string.survey_row_description_expires_date);
            }
            return item.posted ? getFilledOutText() : "";
        } else if (item.show_start && item.isFuture(dataManager.getServerTime())) {
            return getStartText();
        } else {
            if (item.posted) {
                return item.isPast(dataManager.getServerTime()) ? getFilledOutText() : "";
            } else {
                if (item.isPast(dataManager.getServerTime())) {
                    // A past, unposted row gets the expired string for its screenType with the end
                    // date when show_expiration is set, and the dateless expired string otherwise.
                    return item.show_expiration ? getExpiredDate(screenType == SurveysListFragmentViewModel.SURVEY_SCREEN_TYPE ? R.string.survey_row_description_expired :
                            R.string.voting_row_description_expired) : getExpiredText();
                }
            }
        }

        return "";
    }

    private String getExpiredText() {
        return dataManager.getString(screenType == SurveysListFragmentViewModel.SURVEY_SCREEN_TYPE ? R.string.survey_row_description_expired_without_date :
                R.string.voting_row_description_expired_without_date);
    }

    private String getFilledOutText() {
        return dataManager.getString(screenType == SurveysListFragmentViewModel.SURVEY_SCREEN_TYPE ? R.string.survey_row_label_filled_out : R.string.voting_row_label_filled_out);
    }

    private String getStartText() {
        return dataManager.getString(screenType == SurveysListFragmentViewModel.SURVEY_SCREEN_TYPE ? R.string.survey_row_description_starts : R.string.voting_row_description_starts,
                DateManager.INSTANCE.getDateMedium(item.start, getTimeZone(), false));
    }

    private String getExpiredDate(int resId) {
        return dataManager.getString(resId, DateManager.INSTANCE.getDateMedium(item.end, getTimeZone(), false));
    }

    /**
     * An Event set through setEvent takes priority over DataManager's zone for every date shown on
     * this row.
     */
    private TimeZone getTimeZone() {
        return event != null ? event.getTimezone() : dataManager.getTimeZone();
    }

    /**
     * A check mark beside filled-out rows: plain when active, tinted gray20 when not. Start and
     * none icons get null.
     */
    public Drawable getDrawableRight() {
        if (ICON_TYPE_FILLED.equals(getIconType())) {
            return isActive() ? dataManager.getDrawable(R.drawable.ic_check_black_24px) : dataManager.getDrawable(R.drawable.ic_check_black_24px, R.color.gray20);
        } else {
            return null;
        }
    }

    /**
     * toUpperCase() with no argument uses the device's default locale.
     */
    public String getIconText() {
        if (ICON_TYPE_START.equals(getIconType())) {
            return dataManager.getString(R.string.START).toUpperCase();
        } else {
            return "";
        }
    }

    /**
     * SurveyRow passes this to setEnabled, so cards that are posted or not active are disabled.
     */
    public boolean isEnabled() {
        return isActive() && !item.posted;
    }

    public boolean isActive() {
        return item.isActive(dataManager.getServerTime());
    }

    /**
     * Replaces the manager and reloads the mutated icon from it, so later tints apply to a
     * drawable the new manager supplied.
     */
    @Override
    public void setDataManager(DataManager dataManager) {
        this.dataManager = dataManager;
        this.icon = dataManager.getDrawable(R.drawable.ic_survey).mutate();
    }

    /**
     * The id, start and end for RangeItem come straight from the model, without a time-zone
     * change.
     */
    @Override
    public long getId() {
        return item.id;
    }

    @Override
    public Date getStartDate() {
        return item.start;
    }

    @Override
    public Date getEndDate() {
        return item.end;
    }
}
