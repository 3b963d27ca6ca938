/*
 * Base fragment whose inject() casts the component to the GridScheduleFragment injector and
 * injects this instance, once only, guarded by the injected flag.
 */
package cc.dranovik.app.ultimateagenda;

import cc.dranovik.app.ui.fragments.DranovikFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GridScheduleFragment extends DranovikFragment {
  private boolean injected = false;

  Hilt_GridScheduleFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((GridScheduleFragment_GeneratedInjector) this.generatedComponent()).injectGridScheduleFragment(UnsafeCasts.<GridScheduleFragment>unsafeCast(this));
    }
  }
}
