/*
 * Injection hook that Hilt_FriendsActivity calls on its component for a FriendsActivity.
 */
package cc.dranovik.app.ui.friends;

public interface FriendsActivity_GeneratedInjector {
  void injectFriendsActivity(FriendsActivity friendsActivity);
}
