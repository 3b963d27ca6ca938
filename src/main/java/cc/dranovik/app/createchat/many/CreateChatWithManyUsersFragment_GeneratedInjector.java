/*
 * Contract a component implements to inject members into one fragment instance.
 */
package cc.dranovik.app.createchat.many;

public interface CreateChatWithManyUsersFragment_GeneratedInjector {
  void injectCreateChatWithManyUsersFragment(
      CreateChatWithManyUsersFragment createChatWithManyUsersFragment);
}
