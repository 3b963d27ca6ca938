/*
 * Declares the entry point that injects an AttendeesFriendsListFragment's members.
 */
package cc.dranovik.app.ui.fragments.attendees;

public interface AttendeesFriendsListFragment_GeneratedInjector {
  void injectAttendeesFriendsListFragment(AttendeesFriendsListFragment attendeesFriendsListFragment);
}
