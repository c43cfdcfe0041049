/*
 * Builds the request body that registers a device, with the keys given by the Gson @SerializedName
 * annotations. create fills in the user id, display name, device id and auth token. The nested
 * DeviceInfo is filled in automatically each time a request object is constructed, from the
 * Android Build constants of the device the code runs on. No setters are shown, so after create
 * the values are only read back through getters or serialized.
 */
package com.syvavia.ekosdk.internal.api.http.request;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.StringUtils;

public class RegisterDeviceRequest {

    @SerializedName("userId")
    String userId;

    @SerializedName("displayName")
    String displayName;

    @SerializedName("deviceInfo")
    DeviceInfo deviceInfo = new DeviceInfo();

    @SerializedName("deviceId")
    String deviceId;

    @SerializedName("authToken")
    String authToken;

    /**
     * Arguments are stored as given with no checks, so a null argument leaves that field null.
     */
    public static RegisterDeviceRequest create(String userId, String displayName, String deviceId,
            String authToken) {
        RegisterDeviceRequest registerDeviceRequest = new RegisterDeviceRequest();
        registerDeviceRequest.userId = userId;
        registerDeviceRequest.displayName = displayName;
        registerDeviceRequest.deviceId = deviceId;
        registerDeviceRequest.authToken = authToken;
        return registerDeviceRequest;
    }

    public static class DeviceInfo {

        public DeviceInfo() {
            // Only the first character of the brand is upper-cased, e.g. brand "acme" and model
            // "X1" give "Acme X1".
            model = StringUtils.capitalize(Build.BRAND) + " " + Build.MODEL;
            fingerprint = Build.FINGERPRINT;
            androidVersion = Build.VERSION.RELEASE;
            // The int API level is sent as a string, e.g. 33 becomes "33".
            api = String.valueOf(Build.VERSION.SDK_INT);
            // The SDK version is a fixed literal here, not read from build configuration.
            sdkVersion = "6.42.0";
        }

        @SerializedName("kind")
        final String kind = "android";
        @SerializedName("model")
        final String model;
        @SerializedName("fingerprint")
        final String fingerprint;
        @SerializedName("android")
        final String androidVersion;
        @SerializedName("api")
        final String api;
        @SerializedName("sdkVersion")
        final String sdkVersion;

        public String getAndroidVersion() {
            return androidVersion;
        }

        public String getApiLevel() {
            return api;
        }

        public String getFingerprint() {
            return fingerprint;
        }

        public String getKind() {
            return kind;
        }

        public String getModel() {
            return model;
        }

        public String getSdkVersion() {
            return sdkVersion;
        }

    }

    public String getAuthToken() {
        return authToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getUserId() {
        return userId;
    }

}
