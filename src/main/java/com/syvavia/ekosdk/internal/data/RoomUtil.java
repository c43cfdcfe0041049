package com.syvavia.ekosdk.internal.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

public final class RoomUtil {

  private RoomUtil() {}

  /**
   * Creates a RoomDatabase.Builder for a persistent database. Once a database is built, you should
   * keep a reference to it and re-use it.
   *
   * @param context The context for the database. This is usually the Application context.
   * @param klass The abstract class which is annotated with @Database and extends
   * RoomDatabase.
   * @param name The name of the database file.
   * @param encryptionKey The encryption key for the database
   * @param <T> The type of the database class.
   * @return a Builder which you can use to create the database instance
   */
  @SuppressWarnings("unused")
  public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(
      @NonNull Context context,
      @NonNull Class<T> klass,
      @NonNull String name,
      @Nullable byte[] encryptionKey) {
    // The builder is returned unbuilt so the caller can still configure it before build.
    RoomDatabase.Builder<T> toReturn = Room.databaseBuilder(context, klass, name);
    toReturn.fallbackToDestructiveMigration();
    // The SQLCipher factory is set only for a non-null key. With a null key this method adds no
    // encryption.
    if (encryptionKey != null) {
      toReturn.openHelperFactory(new SupportOpenHelperFactory(encryptionKey, null, false));
    }
    return toReturn;
  }
}
