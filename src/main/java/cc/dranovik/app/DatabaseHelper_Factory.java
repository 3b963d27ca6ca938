/*
 * Dagger factory that builds DatabaseHelper objects from a RoomDatabaseI provider. get() asks the
 * provider for a database on each call and hands it to newInstance, so each get() constructs a new
 * DatabaseHelper.
 */
package cc.dranovik.app;

import cc.dranovik.app.model.RoomDatabaseI;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseHelper_Factory implements Factory<DatabaseHelper> {
  private final Provider<RoomDatabaseI> roomDatabaseProvider;

  public DatabaseHelper_Factory(Provider<RoomDatabaseI> roomDatabaseProvider) {
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public DatabaseHelper get() {
    return newInstance(roomDatabaseProvider.get());
  }

  public static DatabaseHelper_Factory create(Provider<RoomDatabaseI> roomDatabaseProvider) {
    return new DatabaseHelper_Factory(roomDatabaseProvider);
  }

  public static DatabaseHelper newInstance(RoomDatabaseI roomDatabase) {
    return new DatabaseHelper(roomDatabase);
  }
}
