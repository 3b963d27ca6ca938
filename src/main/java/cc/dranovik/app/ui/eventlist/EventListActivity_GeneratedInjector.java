/*
 * Declares the single method that fills an EventListActivity's injected fields.
 */
package cc.dranovik.app.ui.eventlist;

public interface EventListActivity_GeneratedInjector {
  void injectEventListActivity(EventListActivity eventListActivity);
}
