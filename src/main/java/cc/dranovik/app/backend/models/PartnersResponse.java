/*
 * Parcelable partner list in which each Item holds one partner and its Type category, and Type
 * supplies sort comparison and id-based equality. Parceling nests three levels: the response
 * writes its items as a typed list, and each Item writes its Type as a Parcelable. Every
 * constructor reads fields in exactly the order its writeToParcel wrote them. Items built through
 * the Type constructor carry isTitle true and no partner data.
 */
package cc.dranovik.app.backend.models;

import android.os.Parcel;
import android.os.Parcelable;

import cc.dranovik.common.utils.Utils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PartnersResponse implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Starts empty, so an absent partners key leaves an empty list rather than null.
     */
    public List<Item> partners = new ArrayList<>();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(partners);
    }

    public PartnersResponse() {
    }

    protected PartnersResponse(Parcel in) {
        // Replaces the initial list with one rebuilt through Item.CREATOR, in the written order.
        this.partners = in.createTypedArrayList(Item.CREATOR);
    }

    public static final Creator<PartnersResponse> CREATOR = new Creator<PartnersResponse>() {
        @Override
        public PartnersResponse createFromParcel(Parcel source) {
            return new PartnersResponse(source);
        }

        @Override
        public PartnersResponse[] newArray(int size) {
            return new PartnersResponse[size];
        }
    };

    /**
     * A partner entry; html_description is read into description and linkedin_url into linkedin.
     */
    public static class Item implements Parcelable {
        @SerializedName("html_description")
        public String description;
        public String hashtag;
        public String logo;
        public String name;
        public String website;
        public long typeId;
        public Type type;
        /**
         * Set true only by the Type constructor or the JSON; a parcel keeps it as one byte, 1 or
         * 0.
         */
        public boolean isTitle = false;
        public boolean more;
        public long id;
        public int sort;
        @SerializedName("linkedin_url")
        public String linkedin;

        public Item() {
        }

        public Item(Type type) {
            this.isTitle = true;
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.description);
            dest.writeString(this.hashtag);
            dest.writeString(this.logo);
            dest.writeString(this.name);
            dest.writeString(this.website);
            dest.writeLong(this.typeId);
            // The Type is nested with its own writeToParcel and may be null, which readParcelable
            // returns as null.
            dest.writeParcelable(this.type, flags);
            dest.writeByte(this.isTitle ? (byte) 1 : (byte) 0);
            dest.writeByte(this.more ? (byte) 1 : (byte) 0);
            dest.writeLong(this.id);
            dest.writeInt(this.sort);
            dest.writeString(this.linkedin);
        }

        protected Item(Parcel in) {
            this.description = in.readString();
            this.hashtag = in.readString();
            this.logo = in.readString();
            this.name = in.readString();
            this.website = in.readString();
            this.typeId = in.readLong();
            // Type's class loader lets readParcelable find Type.CREATOR for the nested object.
            this.type = in.readParcelable(Type.class.getClassLoader());
            this.isTitle = in.readByte() != 0;
            this.more = in.readByte() != 0;
            this.id = in.readLong();
            this.sort = in.readInt();
            this.linkedin = in.readString();
        }

        public static final Creator<Item> CREATOR = new Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel source) {
                return new Item(source);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };
    }

    public static class Type implements Parcelable {
        public String color;
        public String name;
        public int sort;

        @SerializedName("sort_partner_enabled")
        public boolean sortPartnerEnabled;

        public long id;

        /**
         * Compares two types by their sort values through Utils.compare; other fields, including
         * id, play no part.
         */
        public static Comparator<Type> getComparator() {
            return (type, type2) -> Utils.compare(type.sort, type2.sort);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Type type = (Type) o;

            // Only id counts, so two Types with the same id but different names or colors are
            // equal.
            return id == type.id;

        }

        @Override
        public int hashCode() {
            // Folds the 64-bit id into 32 bits by XOR of its high and low halves, matching
            // Long.hashCode; for example, id 5 hashes to 5.
            return (int) (id ^ (id >>> 32));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.color);
            dest.writeString(this.name);
            dest.writeInt(this.sort);
            // The boolean travels as one byte, 1 for true and 0 for false, and Type(Parcel) reads
            // any non-zero byte back as true.
            dest.writeByte(this.sortPartnerEnabled ? (byte) 1 : (byte) 0);
            dest.writeLong(this.id);
        }

        public Type() {
        }

        protected Type(Parcel in) {
            this.color = in.readString();
            this.name = in.readString();
            this.sort = in.readInt();
            this.sortPartnerEnabled = in.readByte() != 0;
            this.id = in.readLong();
        }

        public static final Creator<Type> CREATOR = new Creator<Type>() {
            @Override
            public Type createFromParcel(Parcel source) {
                return new Type(source);
            }

            @Override
            public Type[] newArray(int size) {
                return new Type[size];
            }
        };
    }

}
