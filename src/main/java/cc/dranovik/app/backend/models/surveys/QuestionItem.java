package cc.dranovik.app.backend.models.surveys;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One question of a survey or voting, as sent by the server, with its answers. answerCounter
 * counts the answers the user has chosen so far (client side).
 */
public class QuestionItem implements Serializable {
    public long id;
    public String type;
    @SerializedName("title")
    public String question;
    public String tooltip;
    public boolean required;
    public List<QuestionAnswer> answers = new ArrayList<>();
    public int min_selected;
    public int max_selected;
    public boolean enable_dropdown;
    public boolean enable_search;
    public int answerCounter;

    public QuestionItem() {
    }
}
