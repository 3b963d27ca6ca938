/*
 * Performs Hilt member injection for MyScheduleAltAgendaContainerFragment. It casts
 * generatedComponent() to that fragment's injector and passes itself, cast to the concrete
 * container fragment, no more than once per instance.
 */
package cc.dranovik.app.altagenda.myschedule;

import cc.dranovik.app.altagenda.AltAgendaContainerViewModel;
import cc.dranovik.app.ui.fragments.altagenda.BaseAltAgendaContainerFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyScheduleAltAgendaContainerFragment<T extends AltAgendaContainerViewModel> extends BaseAltAgendaContainerFragment<T> {
  private boolean injected = false;

  Hilt_MyScheduleAltAgendaContainerFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Only the first call injects. Later calls from the base fragment's lifecycle find the flag
    // set and return.
    if (!injected) {
      injected = true;
      ((MyScheduleAltAgendaContainerFragment_GeneratedInjector) this.generatedComponent()).injectMyScheduleAltAgendaContainerFragment(UnsafeCasts.<MyScheduleAltAgendaContainerFragment>unsafeCast(this));
    }
  }
}
