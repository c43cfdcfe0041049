// Stand-in for Ionic Identity Vault (not served): a vault's config as the JavaScript side passes it
// ({key, type, deviceSecurityType, lockAfterBackgrounded, ...}); only key is required.
package com.lanvaria.IdentityVault;

import org.json.JSONException;
import org.json.JSONObject;

public class IdentityVaultConfig {

    public static final String TYPE_CUSTOM_PASSCODE = "CustomPasscode";
    public static final String TYPE_IN_MEMORY = "InMemory";

    public final String key;
    /** SecureStorage (default), DeviceSecurity, CustomPasscode or InMemory. */
    public final String type;
    /** None (default), SystemPasscode, Biometrics or Both. */
    public final String deviceSecurityType;
    /** Milliseconds in the background after which the vault locks; -1: never. */
    public final long lockAfterBackgrounded;

    private final JSONObject json;

    public IdentityVaultConfig(JSONObject json) throws JSONException {
        this.key = json.getString("key");
        this.type = json.optString("type", "SecureStorage");
        this.deviceSecurityType = json.optString("deviceSecurityType", "None");
        this.lockAfterBackgrounded = json.has("lockAfterBackgrounded") ? json.getLong("lockAfterBackgrounded") : -1L;
        this.json = new JSONObject(json.toString());
    }

    public JSONObject toJSONObject() throws VaultError {
        try {
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            throw new VaultError("IdentityVaultConfig.toJSONObject, " + e);
        }
    }
}
