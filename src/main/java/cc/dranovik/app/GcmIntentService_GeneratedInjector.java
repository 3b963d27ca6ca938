/*
 * Hilt hook through which the service component injects the fields of GcmIntentService.
 */
package cc.dranovik.app;

public interface GcmIntentService_GeneratedInjector {
  void injectGcmIntentService(GcmIntentService gcmIntentService);
}
