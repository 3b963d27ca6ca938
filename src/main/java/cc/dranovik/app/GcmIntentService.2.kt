package cc.dranovik.app

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import cc.dranovik.app.backend.models.DranovikNotification

fun showNotification(
    context: Context,
    id: Long,
    notificationType: DranovikNotification.NotificationType,
    notification: Notification,
    chatRepositoryManager: DataManager
) {
    val mNotificationManager = context
        .getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
    // The same type and id replaces the shown notification; toInt keeps only the low 32 bits of
    // id.
    mNotificationManager?.notify(notificationType.name, id.toInt(), notification)
}
