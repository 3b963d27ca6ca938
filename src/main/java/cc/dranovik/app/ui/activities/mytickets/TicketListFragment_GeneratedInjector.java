/*
 * Declares the single hook that injects dependencies into a TicketListFragment instance.
 */
package cc.dranovik.app.ui.activities.mytickets;

public interface TicketListFragment_GeneratedInjector {
  void injectTicketListFragment(TicketListFragment ticketListFragment);
}
