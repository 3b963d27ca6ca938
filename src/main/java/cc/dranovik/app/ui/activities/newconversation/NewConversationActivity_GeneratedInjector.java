/*
 * Declares the single hook that injects dependencies into a NewConversationActivity instance.
 */
package cc.dranovik.app.ui.activities.newconversation;

public interface NewConversationActivity_GeneratedInjector {
  void injectNewConversationActivity(NewConversationActivity newConversationActivity);
}
