/*
 * Authentication result carrying the user and API key on top of BaseModel, with a deprecated
 * status field.
 */
package cc.dranovik.app.backend.models.auth;

import cc.dranovik.app.backend.models.User;
import cc.dranovik.app.model.BaseModel;

public class AuthResponse extends BaseModel {
    public User user;
    public String api_key;

    @Deprecated
    public String status;
}
