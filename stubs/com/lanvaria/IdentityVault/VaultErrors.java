// Stand-in for Ionic Identity Vault (not served): errors as the JavaScript side reads them.
package com.lanvaria.IdentityVault;

import org.json.JSONException;
import org.json.JSONObject;

public final class VaultErrors {

    private VaultErrors() {
    }

    /** {"message": ..., "code": ...} for an error. */
    public static JSONObject toJSON(VaultError error) {
        JSONObject json = new JSONObject();
        try {
            json.put("message", error.getMessage());
            json.put("code", error.code);
        } catch (JSONException e) {
            IVLogger.log(e.getLocalizedMessage(), IVLogType.DEBUG);
        }
        return json;
    }
}
