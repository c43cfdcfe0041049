/*
 * Abstract base for SDK model objects that carry creation, update and expiry timestamps and leave
 * getId to subclasses. toString goes through internalToString, which subclasses can call with a
 * helper that already holds their own fields.
 */
package com.syvavia.ekosdk;

import com.google.common.base.MoreObjects;

import org.joda.time.DateTime;

public abstract class EkoObject {

    private DateTime createdAt;

    private DateTime expiresAt;

    private DateTime updatedAt;

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public DateTime getExpiresAt() {
        return expiresAt;
    }

    public abstract String getId();

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Adds only createdAt and updatedAt to the helper, not expiresAt, then renders it.
     */
    public String internalToString(MoreObjects.ToStringHelper toStringHelper) {
        return toStringHelper
                .add("createdAt", createdAt)
                .add("updatedAt", updatedAt)
                .toString();
    }

    public void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setExpiresAt(DateTime expiresAt) {
        // The first value is always stored. Later values are stored only when expiresAt.isAfter(current)
        // holds, and a null argument with an expiry already set throws NullPointerException.
        if (this.expiresAt == null || expiresAt.isAfter(this.expiresAt)) {
            this.expiresAt = expiresAt;
        }
    }

    public void setUpdatedAt(DateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
        return internalToString(MoreObjects.toStringHelper(this));
    }
}
