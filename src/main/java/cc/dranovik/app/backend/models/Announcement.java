/*
 * Gson-mapped announcement whose accessors turn absent fields into defaults: no tags gives an
 * empty list, no read time means new, and no poll type counts as a survey.
 */
package cc.dranovik.app.backend.models;

import cc.dranovik.app.model.BaseModel;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Announcement extends BaseModel {

    public static final String POLLS_TYPE = "polls";
    public static final String VOTINGS_TYPE = "votings";

    public long id;
    public String title;
    public String content;
    public String short_content;
    public Date published_at;
    public Date created_at;
    public long creator_id;
    public Date read_at;
    @SerializedName("poll_type")
    public String pollType;
    public long poll_id;
    @SerializedName("for_tags")
    public List<TagModel> tagModels;

    public List<TagModel> getTagModels() {
        return tagModels == null ? Collections.<TagModel>emptyList() : tagModels;
    }

    public boolean isNew() {
        return read_at == null;
    }

    /**
     * Any value other than null or "polls", such as "votings", returns false.
     */
    public boolean isSurveyType() {
        return pollType == null || pollType.equals(POLLS_TYPE);
    }
}
