/*
 * Dashboard counts of unread conversations and notifications, events, friend requests and
 * recommendations; absent JSON fields stay zero.
 */
package cc.dranovik.app.backend.models;

import cc.dranovik.app.model.BaseModel;

public class DashboardCounters extends BaseModel {
    public int unread_conversations_count;
    public int unread_notifications_count;
    public int my_events_count;
    public int friendship_requests_count;
    public int new_recommendations_count;
}
