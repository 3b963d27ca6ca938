/*
 * Parcelable invitation model carrying the target user, an optional event, message texts and a
 * list of Item entries that pair sender and receiver users. Each class writes its fields to the
 * parcel in a fixed order, and its Parcel constructor reads them back in that same order. Any
 * field added to one side must therefore be added to the other at the same position.
 */
package cc.dranovik.app.backend.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Invitation implements Parcelable{
    public long user_id;
    public long event_id;
    public String message;
    public String status;
    public List<String> messages;
    public List<Item> items;

    public Invitation(long user_id, String message) {
        this.user_id = user_id;
        this.message = message;
    }

    /**
     * to_user_id is stored in user_id; the two-argument form leaves event_id at zero.
     */
    public Invitation(long to_user_id, long event_id, String message) {
        this.user_id = to_user_id;
        this.event_id = event_id;
        this.message = message;
    }

    public static class Item implements Parcelable{
        public User to_user;
        public User from_user;
        public String message;
        public long event_id;
        public long id;

        public Item(User toUser, User fromUser,String message) {
            to_user = toUser;
            from_user = fromUser;
            this.message = message;
        }

        public Item() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Users travel through Java serialization, so User must be Serializable; the order
            // here must match Item(Parcel).
            dest.writeSerializable(this.to_user);
            dest.writeSerializable(this.from_user);
            dest.writeString(this.message);
            dest.writeLong(this.event_id);
            dest.writeLong(this.id);
        }

        protected Item(Parcel in) {
            this.to_user = (User) in.readSerializable();
            this.from_user = (User) in.readSerializable();
            this.message = in.readString();
            this.event_id = in.readLong();
            this.id = in.readLong();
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


    /**
     * Builds an Item from the two users only. Message, event_id and id keep their defaults, and
     * none of this invitation's fields are copied.
     */
    public Item getItem(User toUser, User fromUser) {
        Item item = new Item();
        item.from_user = fromUser;
        item.to_user = toUser;
        return item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.user_id);
        dest.writeLong(this.event_id);
        dest.writeString(this.message);
        dest.writeString(this.status);
        dest.writeStringList(this.messages);
        // writeList stores each Item with its class name, which is why the reader needs Item's
        // class loader.
        dest.writeList(this.items);
    }

    protected Invitation(Parcel in) {
        this.user_id = in.readLong();
        this.event_id = in.readLong();
        this.message = in.readString();
        this.status = in.readString();
        this.messages = in.createStringArrayList();
        // The list is created first because readList fills an existing list rather than returning
        // one.
        this.items = new ArrayList<Item>();
        in.readList(this.items, Item.class.getClassLoader());
    }

    public static final Creator<Invitation> CREATOR = new Creator<Invitation>() {
        @Override
        public Invitation createFromParcel(Parcel source) {
            return new Invitation(source);
        }

        @Override
        public Invitation[] newArray(int size) {
            return new Invitation[size];
        }
    };
}
