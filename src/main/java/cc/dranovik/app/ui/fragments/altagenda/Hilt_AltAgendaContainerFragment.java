/*
 * Runs member injection for AltAgendaContainerFragment on the agenda container base: inject()
 * passes this fragment to the injector cast from generatedComponent().
 */
package cc.dranovik.app.ui.fragments.altagenda;

import cc.dranovik.app.altagenda.AltAgendaContainerViewModel;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AltAgendaContainerFragment<T extends AltAgendaContainerViewModel> extends BaseAltAgendaContainerFragment<T> {
  private boolean injected = false;

  Hilt_AltAgendaContainerFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Only the first call injects; any later call returns at once.
    if (!injected) {
      injected = true;
      ((AltAgendaContainerFragment_GeneratedInjector) this.generatedComponent()).injectAltAgendaContainerFragment(UnsafeCasts.<AltAgendaContainerFragment>unsafeCast(this));
    }
  }
}
