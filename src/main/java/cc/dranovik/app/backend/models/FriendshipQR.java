/*
 * Gson model of a friendship QR code record; updated_at stays an unparsed string.
 */
package cc.dranovik.app.backend.models;

public class FriendshipQR {
    public long id;
    public long user_id;
    public long event_id;
    public String url;
    public String code;
    public boolean active;
    public String updated_at;
}
