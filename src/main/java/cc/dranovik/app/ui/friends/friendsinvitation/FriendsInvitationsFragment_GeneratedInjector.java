/*
 * A Hilt entry-point interface installed in the fragment component. It declares the method through
 * which a FriendsInvitationsFragment instance receives its injected fields.
 */
package cc.dranovik.app.ui.friends.friendsinvitation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FriendsInvitationsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FriendsInvitationsFragment_GeneratedInjector {
  void injectFriendsInvitationsFragment(FriendsInvitationsFragment friendsInvitationsFragment);
}
