/*
 * Answer holding a set of chosen ids and an optional text, written to a Parcel after the
 * AnswerItem fields and read back by CREATOR in the same order.
 */
package cc.dranovik.app.backend.models.surveys;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Set;

public class AnswerItemMultiple extends AnswerItem implements Parcelable {

    public Set<Long> answers;
    public String answer;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The set is written as one Serializable object, so its runtime class must implement
        // Serializable for the cast and the write to succeed.
        dest.writeSerializable((Serializable) this.answers);
        dest.writeString(this.answer);
    }

    public static final Parcelable.Creator<AnswerItemMultiple> CREATOR = new Parcelable.Creator<AnswerItemMultiple>() {
        @Override
        @SuppressWarnings("unchecked")
        public AnswerItemMultiple createFromParcel(Parcel source) {
            AnswerItemMultiple answerItem = new AnswerItemMultiple();
            // Reading one long as the id first must match what super.writeToParcel writes; if that
            // write changes, every later read here shifts and the set and text come back wrong.
            answerItem.setId(source.readLong());
            answerItem.answers = (Set<Long>) source.readSerializable();
            answerItem.answer = source.readString();
            return answerItem;
        }

        @Override
        public AnswerItemMultiple[] newArray(int size) {
            return new AnswerItemMultiple[size];
        }
    };
}
