/*
 * Declares one hook for filling a DeepLinkHandlerActivity's injected members.
 */
package cc.dranovik.app.deeplinks;

public interface DeepLinkHandlerActivity_GeneratedInjector {
  void injectDeepLinkHandlerActivity(DeepLinkHandlerActivity deepLinkHandlerActivity);
}
