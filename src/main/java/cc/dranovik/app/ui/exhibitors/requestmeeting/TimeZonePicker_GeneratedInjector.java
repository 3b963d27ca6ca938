/*
 * Entry point a component implements to fill the injected fields of a TimeZonePicker.
 */
package cc.dranovik.app.ui.exhibitors.requestmeeting;

public interface TimeZonePicker_GeneratedInjector {
  void injectTimeZonePicker(TimeZonePicker arg0);
}
