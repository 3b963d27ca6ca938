/*
 * Declares the hook a Dagger component implements to inject an AltAgendaContainerFragment.
 */
package cc.dranovik.app.ui.fragments.altagenda;

public interface AltAgendaContainerFragment_GeneratedInjector {
  void injectAltAgendaContainerFragment(AltAgendaContainerFragment altAgendaContainerFragment);
}
