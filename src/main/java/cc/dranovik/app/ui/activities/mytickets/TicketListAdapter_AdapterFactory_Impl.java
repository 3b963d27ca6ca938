/*
 * Implements TicketListAdapter.AdapterFactory by forwarding each event id to a
 * TicketListAdapter_Factory, which adds the FragmentActivity it gets from its own provider.
 */
package cc.dranovik.app.ui.activities.mytickets;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TicketListAdapter_AdapterFactory_Impl implements TicketListAdapter.AdapterFactory {
  private final TicketListAdapter_Factory delegateFactory;

  TicketListAdapter_AdapterFactory_Impl(TicketListAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TicketListAdapter create(long eventId) {
    return delegateFactory.get(eventId);
  }

  public static Provider<TicketListAdapter.AdapterFactory> create(
      TicketListAdapter_Factory delegateFactory) {
    // Wraps the one instance in a provider, so every request to that provider returns this same
    // factory object.
    return InstanceFactory.create(new TicketListAdapter_AdapterFactory_Impl(delegateFactory));
  }
}
