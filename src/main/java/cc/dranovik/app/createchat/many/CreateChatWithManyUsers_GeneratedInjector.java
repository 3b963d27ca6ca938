/*
 * Contract a component implements to inject members into the activity.
 */
package cc.dranovik.app.createchat.many;

public interface CreateChatWithManyUsers_GeneratedInjector {
  void injectCreateChatWithManyUsers(CreateChatWithManyUsers createChatWithManyUsers);
}
