package cc.dranovik.app.backend.models.surveys;

import android.os.Parcelable;

public class AnswerItemRegular extends AnswerItem implements Parcelable {
    /**
     * A single text value, which is null until set.
     */
    public String answer;
}
