/*
 * Answer holding free text, parcelled as the AnswerItem fields followed by one string and rebuilt
 * by CREATOR in the same order.
 */
package cc.dranovik.app.backend.models.surveys;

import android.os.Parcel;
import android.os.Parcelable;

public class AnswerItemRegular extends AnswerItem implements Parcelable {
    public String answer;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.answer);
    }

    public static final Parcelable.Creator<AnswerItemRegular> CREATOR = new Parcelable.Creator<AnswerItemRegular>() {
        @Override
        public AnswerItemRegular createFromParcel(Parcel source) {
            AnswerItemRegular answerItem = new AnswerItemRegular();
            // The id is read before the text so the reads mirror super.writeToParcel followed by
            // writeString; reordering would corrupt both values.
            answerItem.setId(source.readLong());
            answerItem.answer = source.readString();
            return answerItem;
        }

        @Override
        public AnswerItemRegular[] newArray(int size) {
            return new AnswerItemRegular[size];
        }
    };
}
