/*
 * Keeps the socket URL as a Room row whose primary key is the fixed SINGLETON_SOCKET_URL_ID, so
 * the table holds at most one such row. create validates the URL through
 * EkoPreconditions.checkValidId, and updateAt records the creation time.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.syvavia.ekosdk.internal.util.EkoPreconditions;

@Entity
public class EkoSocketUrl {

    private static final String SINGLETON_SOCKET_URL_ID = "SINGLETON_SOCKET_URL_ID";
    @PrimaryKey
    @NonNull
    private String id = currentSocketUrlId();
    private String socketUrl;
    /**
     * Epoch milliseconds at construction unless setUpdateAt overwrites it.
     */
    private long updateAt = System.currentTimeMillis();

    public static EkoSocketUrl create(@NonNull String socketUrl) {
        EkoSocketUrl ekoSocketUrl = new EkoSocketUrl();
        ekoSocketUrl.setSocketUrl(socketUrl);
        return ekoSocketUrl;
    }

    public static String currentSocketUrlId() {
        return SINGLETON_SOCKET_URL_ID;
    }

    @NonNull
    public String getId() {
        return currentSocketUrlId();
    }

    @NonNull
    public String getSocketUrl() {
        return socketUrl;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public void setId(String id) {
        // The argument is ignored; the id is always reset to the fixed constant.
        this.id = currentSocketUrlId();
    }

    public void setSocketUrl(@NonNull String socketUrl) {
        this.socketUrl = EkoPreconditions.checkValidId(socketUrl, "socketUrl");
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }
}
