/*
 * List of notification ids, under the JSON key notifications.
 */
package cc.dranovik.app.backend.models;

import java.util.List;

public class DranovikNotificationList {
    public List<Long> notifications;
}
