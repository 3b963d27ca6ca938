/*
 * Declares the hook a Dagger component implements to inject a ListAltAgendaPageFragment.
 */
package cc.dranovik.app.ui.fragments.altagenda;

public interface ListAltAgendaPageFragment_GeneratedInjector {
  void injectListAltAgendaPageFragment(ListAltAgendaPageFragment listAltAgendaPageFragment);
}
