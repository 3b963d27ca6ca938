/*
 * Login request body built from an access token, device type, push registration id and device id;
 * api_key and user stay null until assigned.
 */
package cc.dranovik.app.backend.models.auth;

import cc.dranovik.app.backend.models.User;

public class AuthRequestFB {
    public String access_token;
    public String device_type;
    public String push_rid;

    public String device_id;
    public String api_key;
    public User user;

    public AuthRequestFB(String token, String device, String rid, String deviceId) {
        access_token = token;
        device_type = device;
        push_rid = rid;
        device_id = deviceId;
    }
}
