/*
 * Hook through which a component injects a GridPageFragment's members.
 */
package cc.dranovik.app.ultimateagenda;

public interface GridPageFragment_GeneratedInjector {
  void injectGridPageFragment(GridPageFragment gridPageFragment);
}
