/*
 * Contract through which a component injects a MyEventsActivity's members.
 */
package cc.dranovik.app.ui.activities;

public interface MyEventsActivity_GeneratedInjector {
  void injectMyEventsActivity(MyEventsActivity myEventsActivity);
}
