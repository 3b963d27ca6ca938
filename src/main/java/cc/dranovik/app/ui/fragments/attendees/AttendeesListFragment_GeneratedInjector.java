/*
 * Declares the entry point that injects an AttendeesListFragment's members.
 */
package cc.dranovik.app.ui.fragments.attendees;

public interface AttendeesListFragment_GeneratedInjector {
  void injectAttendeesListFragment(AttendeesListFragment attendeesListFragment);
}
