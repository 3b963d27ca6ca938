/*
 * Injection hook taking a FriendsFragment whose members are to be set.
 */
package cc.dranovik.app.ui.friends.friends;

public interface FriendsFragment_GeneratedInjector {
  void injectFriendsFragment(FriendsFragment friendsFragment);
}
