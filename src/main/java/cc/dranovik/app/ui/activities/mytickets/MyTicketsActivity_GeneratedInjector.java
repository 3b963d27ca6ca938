/*
 * Declares the single hook that injects dependencies into a MyTicketsActivity instance.
 */
package cc.dranovik.app.ui.activities.mytickets;

public interface MyTicketsActivity_GeneratedInjector {
  void injectMyTicketsActivity(MyTicketsActivity myTicketsActivity);
}
