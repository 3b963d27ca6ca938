/*
 * Supplies a RoomDataBaseHelper by giving the Context from the provider to
 * DatabaseModule.provideDbChat. Each get() calls the module again, so any sharing of the helper
 * depends on the module or on how this factory is wrapped.
 */
package cc.dranovik.app.di;

import android.content.Context;

import cc.dranovik.chat_model.RoomDataBaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDbChatFactory implements Factory<RoomDataBaseHelper> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDbChatFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomDataBaseHelper get() {
    return provideDbChat(contextProvider.get());
  }

  public static DatabaseModule_ProvideDbChatFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDbChatFactory(contextProvider);
  }

  public static RoomDataBaseHelper provideDbChat(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDbChat(context));
  }
}
