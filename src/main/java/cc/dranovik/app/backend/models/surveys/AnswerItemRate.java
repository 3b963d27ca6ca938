/*
 * Answer holding a numeric rating, parcelled as the AnswerItem fields followed by one int and
 * rebuilt by CREATOR in the same order.
 */
package cc.dranovik.app.backend.models.surveys;

import android.os.Parcel;
import android.os.Parcelable;

public class AnswerItemRate extends AnswerItem implements Parcelable {
    public int rate;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.rate);
    }

    public static final Parcelable.Creator<AnswerItemRate> CREATOR = new Parcelable.Creator<AnswerItemRate>() {
        @Override
        public AnswerItemRate createFromParcel(Parcel source) {
            AnswerItemRate answerItem = new AnswerItemRate();
            // The id is read before the rating so the reads mirror super.writeToParcel followed by
            // writeInt; reordering them would mix up id and rate.
            answerItem.setId(source.readLong());
            answerItem.rate = source.readInt();
            return answerItem;
        }

        @Override
        public AnswerItemRate[] newArray(int size) {
            return new AnswerItemRate[size];
        }
    };
}
