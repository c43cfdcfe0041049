package com.xm.webapp;

import com.xm.data.TokenChannel;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

/**
 * The device's mobile services (Google Play services; the push channel): push token, topics and
 * what the settings list offers with them.
 */
public interface MobileServiceProvider {

    /** Sets the provider up when the app starts (topic subscriptions). */
    void init();

    /** The channel the push tokens of this provider come from. */
    TokenChannel getTokenChannel();

    void subscribeRemoteConfigTopic();

    /** The current push token. */
    Single<String> fetchToken();

    default void subscribeToTopic(Topic topic) {
        if (topic == Topic.REMOTE_CONFIG) {
            subscribeRemoteConfigTopic();
        }
    }

    /**
     * Removes the notification rows (their titles) from the settings list when the device's
     * services cannot deliver push notifications.
     */
    void removeNotificationSettings(List<String> settings);

    enum Topic {
        REMOTE_CONFIG
    }
}
