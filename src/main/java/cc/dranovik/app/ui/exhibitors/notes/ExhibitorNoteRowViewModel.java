/*
 * Bindable row model for one exhibitor note. Getters expose the note's title and text, plus its
 * exhibitor's logo, name, position and categories. getUpdatedDate formats the note's latest
 * timestamp through the held DataManager, using the time zone of an optional Event when one was
 * set. getNotesComparator gives the order for sorting rows.
 */
package cc.dranovik.app.ui.exhibitors.notes;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.model.remote.ExhibitorCategoryModel;
import cc.dranovik.app.model.remote.ExhibitorNoteModel;

import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class ExhibitorNoteRowViewModel extends BaseObservable implements EndlessRecyclerViewModel.DataManagerIntegration {

    /**
     * Optional; when null, getUpdatedDate falls back to the DataManager's time zone.
     */
    private Event event;

    /**
     * Public and writable, but replacing it directly sends no change notification.
     */
    public ExhibitorNoteModel model;

    private DataManager dataManager;

    public ExhibitorNoteRowViewModel(DataManager dataManager, ExhibitorNoteModel content) {
        this.model = content;
        this.dataManager = dataManager;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public static Comparator<ExhibitorNoteRowViewModel> getNotesComparator() {
        // Sorts newest createdAt first and places rows with a null createdAt after all dated rows.
        // For example, times t1 < t2 plus one null sort as t2, t1, null, and two null rows compare
        // equal.
        return (o1, o2) -> {
            if (o1.getModel().createdAt == null || o2.getModel().createdAt == null) {
                if (o1.getModel().createdAt == null && o2.getModel().createdAt == null) return 0;

                if (o1.getModel().createdAt == null) return 1;

                return -1;
            }

            return o2.getModel().createdAt.compareTo(o1.getModel().createdAt);
        };
    }

    public ExhibitorNoteModel getModel() {
        return model;
    }


    @Bindable
    public String getTitle() {
        return model.title;
    }

    @Bindable
    public String getNote() {
        return model.note;
    }

    @Bindable
    public String getLogo() {
        // The exhibitor getters dereference model.exhibitor, so they need a note whose exhibitor
        // is set.
        return model.exhibitor.getLogo();
    }

    @Bindable
    public String getExhibitorName() {
        return model.exhibitor.getName();
    }

    @Bindable
    public String getExhibitorPosition() {
        return model.exhibitor.getPosition();
    }

    @Bindable
    public List<ExhibitorCategoryModel> getExhibitorCategories() {
        return model.exhibitor.getCategories();
    }


    /**
     * @return year day hour
     */

    @Bindable
    public String getUpdatedDate() {
        // If the note has neither timestamp, the bound value is null instead of formatted text.
        if (model.updatedAt == null && model.createdAt == null) return null;

        // Reading event into a local once ensures the null check and getTimezone use the same
        // reference.
        Event e = event;

        // updatedAt takes precedence, so an edited note shows its edit time; otherwise createdAt
        // is used.
        Date sentAt = (model.updatedAt != null) ? model.updatedAt : model.createdAt;

        return dataManager.getYearDayHourDate(sentAt, (e == null) ? dataManager.getTimeZone() : e.getTimezone());
    }


    @Override
    public void setDataManager(DataManager dataManager) {
        // Replaces the DataManager given to the constructor, which changes the formatter and the
        // default time zone for later getUpdatedDate calls.
        this.dataManager = dataManager;
    }

}
