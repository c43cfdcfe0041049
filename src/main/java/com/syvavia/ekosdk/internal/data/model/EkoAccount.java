/*
 * Holds one user's session as a Room entity keyed by user id: a generated device id, the access
 * and refresh tokens, and the issue, expiry and about-to-expire times. create sets the validated
 * user id and a fresh random device id; the token and time fields stay null until their setters
 * are called. toString prints the times as epoch milliseconds.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.syvavia.ekosdk.internal.util.EkoPreconditions;
import com.google.common.base.MoreObjects;

import java.util.UUID;

import org.joda.time.DateTime;

@Entity
public class EkoAccount {

    /**
     * Room primary key, so at most one stored row exists per user id.
     */
    @PrimaryKey
    @NonNull
    private String userId;

    private String deviceId;
    private DateTime issuedAt;
    private DateTime expiresAt;
    private DateTime aboutToExpireAt;
    private String accessToken;
    private String refreshToken;

    public static EkoAccount create(@NonNull String userId) {
        EkoAccount ekoAccount = new EkoAccount();
        ekoAccount.setUserId(userId);
        // A new random v4 UUID on each call, so calling create twice for the same user gives two
        // different device ids.
        ekoAccount.setDeviceId(UUID.randomUUID().toString());
        return  ekoAccount;
    }

    public DateTime getAboutToExpireAt() {
        return aboutToExpireAt;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Identifier for the current user's device. A v4 UUID is generated and persisted whenever a new
     * instance of a user object is created.
     *
     * @return - Device UUID
     */
    public String getDeviceId() {
        return deviceId;
    }

    public DateTime getExpiresAt() {
        return expiresAt;
    }

    public DateTime getIssuedAt() {
        return issuedAt;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public void setAboutToExpireAt(DateTime aboutToExpireAt) {
        this.aboutToExpireAt = aboutToExpireAt;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setExpiresAt(DateTime expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setIssuedAt(DateTime issuedAt) {
        this.issuedAt = issuedAt;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setUserId(@NonNull String userId) {
        // The stored value is whatever EkoPreconditions.checkValidId returns for the argument, not
        // necessarily the raw argument.
        this.userId = EkoPreconditions.checkValidId(userId, "userId");
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper ekoAccountToString = MoreObjects.toStringHelper(this);
        ekoAccountToString.add("userId", this.userId);
        ekoAccountToString.add("deviceId", this.deviceId);
        // The access token is not added to this output, while the refresh token is.
        ekoAccountToString.add("refreshToken", this.refreshToken);
        // Each time is written as epoch millis, or null when unset; for example, an unset issuedAt
        // prints as issuedAt=null.
        ekoAccountToString.add("issuedAt", this.issuedAt != null ? this.issuedAt.getMillis() : null);
        ekoAccountToString.add("expiresAt", this.expiresAt != null ? this.expiresAt.getMillis() : null);
        ekoAccountToString.add("aboutToExpireAt", this.aboutToExpireAt != null ? this.aboutToExpireAt.getMillis() : null);
        return ekoAccountToString.toString();
    }
}
