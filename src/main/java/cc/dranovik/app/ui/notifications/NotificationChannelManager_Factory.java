/*
 * Builds NotificationChannelManager instances for Dagger from an Android Context held behind a
 * provider; newInstance also allows construction without a provider.
 */
package cc.dranovik.app.ui.notifications;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationChannelManager_Factory implements Factory<NotificationChannelManager> {
  private final Provider<Context> contextProvider;

  public NotificationChannelManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationChannelManager get() {
    // Asks the provider for a Context on every call, so each get() builds a new manager rather
    // than returning a cached one.
    return newInstance(contextProvider.get());
  }

  public static NotificationChannelManager_Factory create(
      Provider<Context> contextProvider) {
    return new NotificationChannelManager_Factory(contextProvider);
  }

  public static NotificationChannelManager newInstance(Context context) {
    return new NotificationChannelManager(context);
  }
}
