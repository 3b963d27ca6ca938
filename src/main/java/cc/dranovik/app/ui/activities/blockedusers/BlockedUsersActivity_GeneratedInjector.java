/*
 * Declares one method that sets a BlockedUsersActivity's injected fields.
 */
package cc.dranovik.app.ui.activities.blockedusers;

public interface BlockedUsersActivity_GeneratedInjector {
  void injectBlockedUsersActivity(BlockedUsersActivity blockedUsersActivity);
}
