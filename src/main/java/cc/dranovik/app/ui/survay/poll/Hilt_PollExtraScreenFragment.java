/*
 * Base for the poll extra screen fragment that injects it through the generated component, and
 * only on its first inject() call.
 */
package cc.dranovik.app.ui.survay.poll;

import cc.dranovik.app.ui.fragments.DranovikFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PollExtraScreenFragment extends DranovikFragment {
  private boolean injected = false;

  Hilt_PollExtraScreenFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PollExtraScreenFragment_GeneratedInjector) this.generatedComponent()).injectPollExtraScreenFragment(UnsafeCasts.<PollExtraScreenFragment>unsafeCast(this));
    }
  }
}
