/*
 * Injection entry point for ConversationsActivity instances.
 */
package cc.dranovik.app.ui.activities.conversation;

public interface ConversationsActivity_GeneratedInjector {
  void injectConversationsActivity(ConversationsActivity conversationsActivity);
}
