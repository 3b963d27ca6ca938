/*
 * Injection hook taking a UserFriendsFragment whose members are to be set.
 */
package cc.dranovik.app.ui.friends;

public interface UserFriendsFragment_GeneratedInjector {
  void injectUserFriendsFragment(UserFriendsFragment userFriendsFragment);
}
