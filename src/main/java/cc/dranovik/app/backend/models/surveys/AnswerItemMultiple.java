package cc.dranovik.app.backend.models.surveys;

import android.os.Parcelable;

import java.util.Set;

public class AnswerItemMultiple extends AnswerItem implements Parcelable {

    /**
     * A Set, so the same answer id is stored only once.
     */
    public Set<Long> answers;
    public String answer;
}
