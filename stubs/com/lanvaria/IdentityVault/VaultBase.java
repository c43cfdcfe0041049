// Stand-in for Ionic Identity Vault (not served): one vault, its values kept as JSON in the app's
// private preferences (in memory only for InMemory vaults), locked or not, and its listeners.
package com.lanvaria.IdentityVault;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.arch.core.util.Function;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class VaultBase {

    private static final String VALUES = "values";
    private static final String TYPE = "deviceSecurityType";

    IdentityVaultConfig config;
    private final SharedPreferences preferences;
    private JSONObject values;
    boolean locked;
    String passcode;

    final List<Function<Boolean, Void>> lockListeners = new ArrayList<>();
    final List<Function<Void, Void>> unlockListeners = new ArrayList<>();
    final List<Function<ErrorCallbackArgs, Void>> errorListeners = new ArrayList<>();

    VaultBase(Context context, IdentityVaultConfig config) {
        this.config = config;
        this.preferences = context.getSharedPreferences("identity_vault_" + config.key, Context.MODE_PRIVATE);
        this.values = readValues();
    }

    /** Data is stored and was written under another device security type than config's. */
    boolean isMismatched(IdentityVaultConfig config) {
        String stored = preferences.getString(TYPE, null);
        return stored != null && preferences.contains(VALUES) && !stored.equals(config.deviceSecurityType);
    }

    boolean exists() {
        return preferences.contains(VALUES) || values.length() > 0;
    }

    JSONObject values() throws VaultError {
        if (locked) {
            throw new VaultError("The vault " + config.key + " is locked", 1);
        }
        return values;
    }

    void replaceValues(JSONObject newValues) throws VaultError {
        values();
        values = newValues;
        save();
    }

    void save() {
        if (IdentityVaultConfig.TYPE_IN_MEMORY.equals(config.type)) {
            return;
        }
        preferences.edit()
                .putString(VALUES, values.toString())
                .putString(TYPE, config.deviceSecurityType)
                .apply();
    }

    void clear() {
        values = new JSONObject();
        preferences.edit().clear().apply();
    }

    void lock(boolean timeout) {
        locked = true;
        for (Function<Boolean, Void> listener : new ArrayList<>(lockListeners)) {
            listener.apply(timeout);
        }
    }

    void unlock() throws VaultError {
        if (IdentityVaultConfig.TYPE_CUSTOM_PASSCODE.equals(config.type) && passcode == null) {
            throw new VaultError("A passcode is needed to unlock the vault " + config.key, 5);
        }
        locked = false;
        for (Function<Void, Void> listener : new ArrayList<>(unlockListeners)) {
            listener.apply(null);
        }
    }

    /** Tells the vault's error listeners. */
    public void handleError(VaultError error) {
        ErrorCallbackArgs args = new ErrorCallbackArgs(config.key, VaultErrors.toJSON(error));
        for (Function<ErrorCallbackArgs, Void> listener : new ArrayList<>(errorListeners)) {
            listener.apply(args);
        }
    }

    private JSONObject readValues() {
        String stored = preferences.getString(VALUES, null);
        if (stored == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(stored);
        } catch (JSONException e) {
            IVLogger.log("Stored vault " + config.key + " is unreadable: " + e.getLocalizedMessage(), IVLogType.ERROR);
            return new JSONObject();
        }
    }
}
