/*
 * Hook through which a component injects a GridScheduleFragment's members.
 */
package cc.dranovik.app.ultimateagenda;

public interface GridScheduleFragment_GeneratedInjector {
  void injectGridScheduleFragment(GridScheduleFragment gridScheduleFragment);
}
