/*
 * Dagger entry point that injects a PartnersFragment's members.
 */
package cc.dranovik.app.ui.fragments.partners;

public interface PartnersFragment_GeneratedInjector {
  void injectPartnersFragment(PartnersFragment partnersFragment);
}
