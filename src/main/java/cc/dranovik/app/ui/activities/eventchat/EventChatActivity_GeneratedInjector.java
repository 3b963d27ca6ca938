/*
 * Declares the call that fills an EventChatActivity's injected fields from a component.
 */
package cc.dranovik.app.ui.activities.eventchat;

public interface EventChatActivity_GeneratedInjector {
  void injectEventChatActivity(EventChatActivity eventChatActivity);
}
