// Stand-in for Ionic Identity Vault (not served): an error raised by a vault, for its listeners.
package com.lanvaria.IdentityVault;

import org.json.JSONObject;

public class ErrorCallbackArgs {
    public final String vaultKey;
    public final JSONObject error;

    public ErrorCallbackArgs(String vaultKey, JSONObject error) {
        this.vaultKey = vaultKey;
        this.error = error;
    }
}
