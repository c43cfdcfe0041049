// Stand-in for Ionic Identity Vault (not served): log levels; a message passes when its value is
// at or below the configured level.
package com.lanvaria.IdentityVault;

public enum IVLogType {
    ERROR(0),
    WARN(1),
    INFO(2),
    DEBUG(3);

    private final int value;

    IVLogType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
