/*
 * Title and content pair that travels through a Parcel: writeToParcel writes content then title,
 * and the protected constructor used by CREATOR reads them back in that order.
 */
package cc.dranovik.app.backend.models.surveys;

import android.os.Parcel;
import android.os.Parcelable;

public class SurveyExtra implements Parcelable {
    public String content;
    public String title;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.title);
    }

    public SurveyExtra() {
    }

    /**
     * Reads must follow the order of writeToParcel; swapping these two lines would swap content
     * and title after unparcelling.
     */
    protected SurveyExtra(Parcel in) {
        this.content = in.readString();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<SurveyExtra> CREATOR = new Parcelable.Creator<SurveyExtra>() {
        @Override
        public SurveyExtra createFromParcel(Parcel source) {
            return new SurveyExtra(source);
        }

        @Override
        public SurveyExtra[] newArray(int size) {
            return new SurveyExtra[size];
        }
    };
}
