/*
 * Declares the component method that injects a MyScheduleAltAgendaContainerFragment's fields.
 */
package cc.dranovik.app.altagenda.myschedule;

public interface MyScheduleAltAgendaContainerFragment_GeneratedInjector {
  void injectMyScheduleAltAgendaContainerFragment(
      MyScheduleAltAgendaContainerFragment myScheduleAltAgendaContainerFragment);
}
