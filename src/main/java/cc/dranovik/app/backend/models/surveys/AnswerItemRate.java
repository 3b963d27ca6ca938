package cc.dranovik.app.backend.models.surveys;

import android.os.Parcelable;

public class AnswerItemRate extends AnswerItem implements Parcelable {
    /**
     * A primitive int, so an unset rate reads as 0, not null.
     */
    public int rate;
}
