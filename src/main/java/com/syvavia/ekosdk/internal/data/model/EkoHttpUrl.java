/*
 * Keeps the HTTP URL as a Room row whose primary key is the fixed SINGLETON_HTTP_URL_ID, so the
 * table holds at most one such row. create validates the URL through
 * EkoPreconditions.checkValidId, and updateAt records the creation time.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.syvavia.ekosdk.internal.util.EkoPreconditions;

@Entity
public class EkoHttpUrl {

    private static final String SINGLETON_HTTP_URL_ID = "SINGLETON_HTTP_URL_ID";
    @PrimaryKey
    @NonNull
    private String id = currentHttpUrlId();
    private String httpUrl;
    /**
     * Epoch milliseconds at construction unless setUpdateAt overwrites it.
     */
    private long updateAt = System.currentTimeMillis();

    public static EkoHttpUrl create(@NonNull String httpUrl) {
        EkoHttpUrl ekoHttpUrl = new EkoHttpUrl();
        ekoHttpUrl.setHttpUrl(httpUrl);
        return ekoHttpUrl;
    }

    public static String currentHttpUrlId() {
        return SINGLETON_HTTP_URL_ID;
    }

    @NonNull
    public String getHttpUrl() {
        return httpUrl;
    }

    @NonNull
    public String getId() {
        return currentHttpUrlId();
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public void setHttpUrl(@NonNull String httpUrl) {
        this.httpUrl = EkoPreconditions.checkValidId(httpUrl, "httpUrl");
    }

    public void setId(String id) {
        // The argument is ignored; the id is always reset to the fixed constant.
        this.id = currentHttpUrlId();
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }
}
