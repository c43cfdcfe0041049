/*
 * Keeps the MQTT URL as a Room row whose primary key is the fixed SINGLETON_MQTT_URL_ID, so the
 * table holds at most one such row. create validates the URL through
 * EkoPreconditions.checkValidId, and updateAt records the creation time.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.syvavia.ekosdk.internal.util.EkoPreconditions;

@Entity
public class EkoMqttUrl {

    private static final String SINGLETON_MQTT_URL_ID = "SINGLETON_MQTT_URL_ID";
    @PrimaryKey
    @NonNull
    private String id = currentMqttUrlId();
    private String mqttUrl;
    /**
     * Epoch milliseconds at construction unless setUpdateAt overwrites it.
     */
    private long updateAt = System.currentTimeMillis();

    public static EkoMqttUrl create(@NonNull String mqttUrl) {
        EkoMqttUrl ekoMqttUrl = new EkoMqttUrl();
        ekoMqttUrl.setMqttUrl(mqttUrl);
        return ekoMqttUrl;
    }

    public static String currentMqttUrlId() {
        return SINGLETON_MQTT_URL_ID;
    }

    @NonNull
    public String getId() {
        return currentMqttUrlId();
    }

    @NonNull
    public String getMqttUrl() {
        return mqttUrl;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public void setId(String id) {
        // The argument is ignored; the id is always reset to the fixed constant.
        this.id = currentMqttUrlId();
    }

    public void setMqttUrl(@NonNull String mqttUrl) {
        this.mqttUrl = EkoPreconditions.checkValidId(mqttUrl, "mqttUrl");
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }
}
