/*
 * Body naming the users of a new conversation; the single-id constructor wraps that id in a
 * one-element array.
 */
package cc.dranovik.app.backend.models;

import cc.dranovik.app.model.BaseModel;

public class ConversationCreate extends BaseModel {
    long[] users_ids;

    public ConversationCreate(long[] user_ids) {
        users_ids = user_ids;
    }

    public ConversationCreate(long user_id) {
        users_ids = new long[]{user_id};
    }
}
