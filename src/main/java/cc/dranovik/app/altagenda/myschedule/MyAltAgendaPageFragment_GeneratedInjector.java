/*
 * Declares the component method that injects a MyAltAgendaPageFragment's fields.
 */
package cc.dranovik.app.altagenda.myschedule;

public interface MyAltAgendaPageFragment_GeneratedInjector {
  void injectMyAltAgendaPageFragment(MyAltAgendaPageFragment myAltAgendaPageFragment);
}
