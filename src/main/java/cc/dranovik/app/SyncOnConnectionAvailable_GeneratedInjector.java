/*
 * Declares the method through which a SyncOnConnectionAvailable receives its injected fields.
 */
package cc.dranovik.app;

public interface SyncOnConnectionAvailable_GeneratedInjector {
  void injectSyncOnConnectionAvailable(SyncOnConnectionAvailable syncOnConnectionAvailable);
}
