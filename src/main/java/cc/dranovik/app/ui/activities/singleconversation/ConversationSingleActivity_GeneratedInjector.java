/*
 * Declares the call a component uses to fill ConversationSingleActivity fields.
 */
package cc.dranovik.app.ui.activities.singleconversation;

public interface ConversationSingleActivity_GeneratedInjector {
  void injectConversationSingleActivity(ConversationSingleActivity conversationSingleActivity);
}
