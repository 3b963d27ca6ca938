/*
 * Creates TicketListAdapter objects from an event id supplied at call time and a FragmentActivity
 * taken from the stored provider.
 */
package cc.dranovik.app.ui.activities.mytickets;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class TicketListAdapter_Factory {
  private final Provider<FragmentActivity> fragmentActivityProvider;

  public TicketListAdapter_Factory(Provider<FragmentActivity> fragmentActivityProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  public TicketListAdapter get(long eventId) {
    // The activity is fetched on every call, so adapters built for event ids 5 and then 7 each get
    // whatever the provider returns at that moment.
    return newInstance(fragmentActivityProvider.get(), eventId);
  }

  public static TicketListAdapter_Factory create(
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new TicketListAdapter_Factory(fragmentActivityProvider);
  }

  public static TicketListAdapter newInstance(FragmentActivity fragmentActivity, long eventId) {
    return new TicketListAdapter(fragmentActivity, eventId);
  }
}
