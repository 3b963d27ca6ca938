/*
 * Performs Hilt member injection for MyAltAgendaPageFragment. It casts generatedComponent() to the
 * fragment's injector and hands over itself, cast to the concrete fragment, at most once per
 * instance.
 */
package cc.dranovik.app.altagenda.myschedule;

import cc.dranovik.app.altagenda.AltAgendaContainerViewModel;
import cc.dranovik.app.ui.fragments.altagenda.AltAgendaPageFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyAltAgendaPageFragment<T extends AltAgendaContainerViewModel> extends AltAgendaPageFragment<T> {
  private boolean injected = false;

  Hilt_MyAltAgendaPageFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated inject() calls harmless, because only the first one reaches the
    // injector.
    if (!injected) {
      injected = true;
      ((MyAltAgendaPageFragment_GeneratedInjector) this.generatedComponent()).injectMyAltAgendaPageFragment(UnsafeCasts.<MyAltAgendaPageFragment>unsafeCast(this));
    }
  }
}
