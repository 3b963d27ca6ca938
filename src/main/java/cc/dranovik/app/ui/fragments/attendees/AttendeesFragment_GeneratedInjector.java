/*
 * Declares the method through which Dagger injects an AttendeesFragment.
 */
package cc.dranovik.app.ui.fragments.attendees;

public interface AttendeesFragment_GeneratedInjector {
  void injectAttendeesFragment(AttendeesFragment attendeesFragment);
}
