/*
 * Holds an exhibitor category for Gson parsing and for passing between Android components as a
 * Parcelable. from copies a domain ExhibitorCategory, turning its timestamps into Date objects and
 * each of its exhibitors into an ExhibitorModel added through addExhibitor. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, with -1 standing for a null
 * date.
 */
package cc.dranovik.app.model.remote;

import android.os.Parcel;
import android.os.Parcelable;

import cc.dranovik.app.model.Exhibitor;
import cc.dranovik.app.model.ExhibitorCategory;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * An exhibitor category as the API sends it, with the exhibitors linked to it on the client.
 */
public class ExhibitorCategoryModel implements Parcelable {
    public long id;
    public String name;
    public long event_id;
    public String color;
    public int sort;
    @SerializedName("created_at")
    public Date createdAt;
    @SerializedName("updated_at")
    public Date updatedAt;
    /**
     * The Parcel constructor fills this list in place, so it needs the non-null initial list;
     * addExhibitor recreates the list if it was later set to null.
     */
    public List<ExhibitorModel> exhibitors = new ArrayList<>();

    public ExhibitorCategoryModel() {
    }

    public String getColor() {
        return color;
    }

    public void addExhibitor(ExhibitorModel exhibitor) {
        if (exhibitors == null) {
            exhibitors = new ArrayList<>();
        }
        exhibitors.add(exhibitor);
    }

    public static ExhibitorCategoryModel from(ExhibitorCategory category) {
        ExhibitorCategoryModel model = new ExhibitorCategoryModel();
        model.id = category.getId();
        model.name = category.getName();
        model.event_id = category.getEventId();
        model.color = category.getColor();
        model.sort = category.getSort();
        // The value is passed to Date(long) as epoch milliseconds, so 1700000000000 becomes that
        // instant, and a null timestamp stays null.
        model.createdAt = category.getCreatedAt() == null ? null : new Date(category.getCreatedAt());
        model.updatedAt = category.getUpdatedAt() == null ? null : new Date(category.getUpdatedAt());
        if (category.getExhibitors() != null) {
            for (Exhibitor exhibitor : category.getExhibitors()) {
                model.addExhibitor(ExhibitorModel.Companion.from(exhibitor));
            }
        }
        return model;
    }

    protected ExhibitorCategoryModel(Parcel in) {
        id = in.readLong();
        name = in.readString();
        event_id = in.readLong();
        color = in.readString();
        sort = in.readInt();
        long created = in.readLong();
        // -1 is read back as null, matching writeToParcel; any other value, including 0, becomes a
        // Date.
        createdAt = created == -1 ? null : new Date(created);
        long updated = in.readLong();
        updatedAt = updated == -1 ? null : new Date(updated);
        // readTypedList appends to the list created by the field initializer.
        in.readTypedList(exhibitors, ExhibitorModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeLong(event_id);
        dest.writeString(color);
        dest.writeInt(sort);
        // The order of writes must match the Parcel constructor field by field, so a new field
        // goes in at the same position in both.
        dest.writeLong(createdAt == null ? -1 : createdAt.getTime());
        dest.writeLong(updatedAt == null ? -1 : updatedAt.getTime());
        dest.writeTypedList(exhibitors);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExhibitorCategoryModel> CREATOR = new Creator<ExhibitorCategoryModel>() {
        @Override
        public ExhibitorCategoryModel createFromParcel(Parcel in) {
            return new ExhibitorCategoryModel(in);
        }

        @Override
        public ExhibitorCategoryModel[] newArray(int size) {
            return new ExhibitorCategoryModel[size];
        }
    };
}
