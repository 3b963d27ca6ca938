/*
 * Response with a status, an email and a message list that starts empty rather than null.
 */
package cc.dranovik.app.backend.models.auth;

import java.util.ArrayList;
import java.util.List;

public class AuthForgotPasswordResponse {
    public String status;
    public String email;
    public List<String> messages = new ArrayList<>();
}
