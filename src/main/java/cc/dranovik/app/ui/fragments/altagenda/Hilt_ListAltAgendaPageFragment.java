/*
 * Runs member injection for ListAltAgendaPageFragment on the day page base: inject() passes this
 * fragment to the injector cast from generatedComponent().
 */
package cc.dranovik.app.ui.fragments.altagenda;

import cc.dranovik.app.altagenda.AltAgendaContainerViewModel;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ListAltAgendaPageFragment<T extends AltAgendaContainerViewModel> extends AltAgendaPageFragment<T> {
  private boolean injected = false;

  Hilt_ListAltAgendaPageFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Only the first call injects; any later call returns at once.
    if (!injected) {
      injected = true;
      ((ListAltAgendaPageFragment_GeneratedInjector) this.generatedComponent()).injectListAltAgendaPageFragment(UnsafeCasts.<ListAltAgendaPageFragment>unsafeCast(this));
    }
  }
}
