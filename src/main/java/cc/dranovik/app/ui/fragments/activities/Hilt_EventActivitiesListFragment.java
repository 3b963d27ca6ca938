/*
 * Runs member injection for EventActivitiesListFragment on the agenda container base: inject()
 * casts generatedComponent() to EventActivitiesListFragment_GeneratedInjector and passes this
 * fragment in.
 */
package cc.dranovik.app.ui.fragments.activities;

import cc.dranovik.app.altagenda.AltAgendaContainerViewModel;
import cc.dranovik.app.ui.fragments.altagenda.BaseAltAgendaContainerFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EventActivitiesListFragment<T extends AltAgendaContainerViewModel> extends BaseAltAgendaContainerFragment<T> {
  private boolean injected = false;

  Hilt_EventActivitiesListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag lets only the first call inject; any later call returns at once.
    if (!injected) {
      injected = true;
      ((EventActivitiesListFragment_GeneratedInjector) this.generatedComponent()).injectEventActivitiesListFragment(UnsafeCasts.<EventActivitiesListFragment>unsafeCast(this));
    }
  }
}
