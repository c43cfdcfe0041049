package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The network's API key given to setup. Single-row table: every instance carries the same
 * constant primary key, so storing a key replaces the previous one.
 */
@Entity(tableName = "api_key")
public class EkoApiKey {

    private static final String SINGLETON_API_KEY_ID = "SINGLETON_API_KEY_ID";
    @PrimaryKey
    @NonNull
    private String id = SINGLETON_API_KEY_ID;
    private String apiKey;
    private long updateAt = System.currentTimeMillis();

    public static EkoApiKey create(@NonNull String apiKey) {
        EkoApiKey ekoApiKey = new EkoApiKey();
        ekoApiKey.setApiKey(apiKey);
        return ekoApiKey;
    }

    @NonNull
    public String getId() {
        return id;
    }

    /** The argument is ignored; id is always the constant key. */
    public void setId(String id) {
        this.id = SINGLETON_API_KEY_ID;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }
}
