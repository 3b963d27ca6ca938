/*
 * One answer option of a question, with id, text value, sort order and an enable_text flag.
 */
package cc.dranovik.app.backend.models.surveys;

import cc.dranovik.app.model.BaseModel;

public class QuestionAnswer extends BaseModel {
    public long id;
    public String value;
    public int sort;
    public boolean enable_text;
}
