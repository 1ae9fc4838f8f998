/*
 * Room implementation of FavouriteAudioContentDao that only holds the database handle;
 * getRequiredConverters reports that no type converters are needed.
 */
package hk.norrezo.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouriteAudioContentDao_Impl implements FavouriteAudioContentDao {
  private final RoomDatabase __db;

  public FavouriteAudioContentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
