/*
 * Fills the chatRepositoryManager field of a ReplyService with a DataManager from a provider. On
 * each call, injectMembers asks the provider for a value and passes it to the static setter, which
 * callers can also use directly.
 */
package cc.dranovik.app.services;

import cc.dranovik.app.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyService_MembersInjector implements MembersInjector<ReplyService> {
  private final Provider<DataManager> chatRepositoryManagerProvider;

  public ReplyService_MembersInjector(Provider<DataManager> chatRepositoryManagerProvider) {
    this.chatRepositoryManagerProvider = chatRepositoryManagerProvider;
  }

  public static MembersInjector<ReplyService> create(
      Provider<DataManager> chatRepositoryManagerProvider) {
    return new ReplyService_MembersInjector(chatRepositoryManagerProvider);
  }

  @Override
  public void injectMembers(ReplyService instance) {
    injectChatRepositoryManager(instance, chatRepositoryManagerProvider.get());
  }

  public static void injectChatRepositoryManager(ReplyService instance,
      DataManager chatRepositoryManager) {
    // Writes the field directly, so the field must be visible from this package.
    instance.chatRepositoryManager = chatRepositoryManager;
  }
}
