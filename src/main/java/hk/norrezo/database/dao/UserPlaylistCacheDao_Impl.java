/*
 * UserPlaylistCacheDao implementation that only stores the RoomDatabase passed in and declares no
 * queries or type converters of its own.
 */
package hk.norrezo.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class UserPlaylistCacheDao_Impl implements UserPlaylistCacheDao {
  private final RoomDatabase __db;

  public UserPlaylistCacheDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
