/*
 * Overrides inject() so that EventsListFragment's fields are injected through the inherited
 * component; the flag, set first, makes repeat calls do nothing.
 */
package cc.dranovik.app.ui.eventlist;

import cc.dranovik.app.ui.fragments.DranovikFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EventsListFragment extends DranovikFragment {
  private boolean injected = false;

  Hilt_EventsListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EventsListFragment_GeneratedInjector) this.generatedComponent()).injectEventsListFragment(UnsafeCasts.<EventsListFragment>unsafeCast(this));
    }
  }
}
