/*
 * Injects IncomingOnlineMeetingPageFragment's members from its Hilt component on the first call to
 * inject; the injected flag makes later calls do nothing.
 */
package cc.dranovik.app.onlinemeetings;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IncomingOnlineMeetingPageFragment extends OnlineMeetingPageFragment {
  private boolean injected = false;

  Hilt_IncomingOnlineMeetingPageFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so an injection that throws is not tried again.
      injected = true;
      ((IncomingOnlineMeetingPageFragment_GeneratedInjector) this.generatedComponent()).injectIncomingOnlineMeetingPageFragment(UnsafeCasts.<IncomingOnlineMeetingPageFragment>unsafeCast(this));
    }
  }
}
