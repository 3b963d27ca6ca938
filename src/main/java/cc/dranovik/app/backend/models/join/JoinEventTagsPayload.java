/*
 * Payload carrying a list of tag ids, which stays null until assigned.
 */
package cc.dranovik.app.backend.models.join;

import cc.dranovik.app.model.BaseModel;

import java.util.List;

public class JoinEventTagsPayload extends BaseModel {
    public List<Long> tags;
}
