package com.syvavia.ekosdk.internal.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;

/**
 * Base of the SDK's two databases (auth and user data): builds a database file, encrypted with
 * SQLCipher when a key is given.
 */
public abstract class BaseRoomDatabase extends RoomDatabase {

    /**
     * Builds the database named {@code name}. With {@code closeCurrent}, an instance that is
     * already open is closed first, so that only the new one holds the file.
     */
    static <T extends BaseRoomDatabase> T init(
            @NonNull Context context,
            @NonNull Class<T> klass,
            @NonNull String name,
            @Nullable T current,
            boolean closeCurrent,
            @Nullable byte[] encryptionKey) {
        if (closeCurrent && current != null && current.isOpen()) {
            current.close();
        }
        return RoomUtil.databaseBuilder(context.getApplicationContext(), klass, name, encryptionKey).build();
    }
}
