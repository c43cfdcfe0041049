// Stand-in for Ionic Identity Vault (not served): the error every vault operation reports.
package com.lanvaria.IdentityVault;

public class VaultError extends Exception {

    /** The code the JavaScript side receives with the message (VaultErrors.toJSON). */
    public final int code;

    public VaultError(String message) {
        this(message, 0);
    }

    public VaultError(String message, int code) {
        super(message);
        this.code = code;
    }
}
