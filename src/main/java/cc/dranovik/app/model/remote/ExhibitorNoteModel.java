/*
 * Holds an exhibitor note for Gson parsing and for Parcel transfer. from copies a domain
 * ExhibitorNote field by field. writeToParcel and the Parcel constructor share one field order,
 * write null dates as -1 and store the deleted flag as a byte. The exhibitor field is transient,
 * so Gson and Java serialization skip it and the parcel never carries it; after unparcelling it is
 * null until set again.
 */
package cc.dranovik.app.model.remote;

import android.os.Parcel;
import android.os.Parcelable;

import cc.dranovik.app.model.ExhibitorNote;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * An exhibitor note as the API sends it. The exhibitor is attached on the client and is not
 * parcelled, because the exhibitor parcels its note.
 */
public class ExhibitorNoteModel implements Parcelable {
    public String title;
    public String note;
    @SerializedName("created_at")
    public Date createdAt;
    @SerializedName("updated_at")
    public Date updatedAt;
    @SerializedName("event_id")
    public long eventId;
    @SerializedName("is_deleted")
    public boolean deleted;
    @SerializedName("exhibitor_id")
    public long exhibitorId;
    public transient ExhibitorModel exhibitor;

    public ExhibitorNoteModel() {
    }

    public ExhibitorNoteModel(String title, String note) {
        this.title = title;
        this.note = note;
    }

    public static ExhibitorNoteModel from(ExhibitorNote note) {
        ExhibitorNoteModel model = new ExhibitorNoteModel(note.getTitle(), note.getNote());
        model.createdAt = note.getCreatedAt();
        model.updatedAt = note.getUpdatedAt();
        model.eventId = note.getEventId();
        model.deleted = note.getDeleted();
        model.exhibitorId = note.getExhibitorId();
        return model;
    }

    protected ExhibitorNoteModel(Parcel in) {
        title = in.readString();
        note = in.readString();
        long created = in.readLong();
        createdAt = created == -1 ? null : new Date(created);
        long updated = in.readLong();
        updatedAt = updated == -1 ? null : new Date(updated);
        eventId = in.readLong();
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        deleted = in.readByte() != 0;
        exhibitorId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(note);
        // A null date is written as -1, which the Parcel constructor turns back into null.
        dest.writeLong(createdAt == null ? -1 : createdAt.getTime());
        dest.writeLong(updatedAt == null ? -1 : updatedAt.getTime());
        dest.writeLong(eventId);
        dest.writeByte((byte) (deleted ? 1 : 0));
        // Only the exhibitor's id travels in the parcel, not the exhibitor object.
        dest.writeLong(exhibitorId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExhibitorNoteModel> CREATOR = new Creator<ExhibitorNoteModel>() {
        @Override
        public ExhibitorNoteModel createFromParcel(Parcel in) {
            return new ExhibitorNoteModel(in);
        }

        @Override
        public ExhibitorNoteModel[] newArray(int size) {
            return new ExhibitorNoteModel[size];
        }
    };
}
