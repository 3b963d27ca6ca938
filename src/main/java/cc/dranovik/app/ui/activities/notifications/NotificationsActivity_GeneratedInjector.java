/*
 * Lets the component inject a notifications activity's fields.
 */
package cc.dranovik.app.ui.activities.notifications;

public interface NotificationsActivity_GeneratedInjector {
  void injectNotificationsActivity(NotificationsActivity notificationsActivity);
}
