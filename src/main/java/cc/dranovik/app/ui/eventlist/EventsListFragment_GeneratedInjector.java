/*
 * Declares the single method that fills an EventsListFragment's injected fields.
 */
package cc.dranovik.app.ui.eventlist;

public interface EventsListFragment_GeneratedInjector {
  void injectEventsListFragment(EventsListFragment eventsListFragment);
}
