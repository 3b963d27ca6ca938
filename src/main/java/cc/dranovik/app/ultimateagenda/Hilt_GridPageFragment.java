/*
 * Base fragment whose inject() casts this fragment's component to its injector and injects
 * GridPageFragment; the injected flag turns every later call into a no-op.
 */
package cc.dranovik.app.ultimateagenda;

import cc.dranovik.app.ui.fragments.DranovikFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GridPageFragment extends DranovikFragment {
  private boolean injected = false;

  Hilt_GridPageFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((GridPageFragment_GeneratedInjector) this.generatedComponent()).injectGridPageFragment(UnsafeCasts.<GridPageFragment>unsafeCast(this));
    }
  }
}
