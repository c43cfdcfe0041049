// Stand-in for Ionic Identity Vault (not served): the vaults of the app by key, with the calls the
// Cordova plugin makes (values, lock state, config, listeners, background timeout).
package com.lanvaria.IdentityVault;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import androidx.arch.core.util.Function;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class VaultManager {

    private static final HashMap<String, VaultBase> vaults = new HashMap<>();

    private Context context;
    private long backgroundedAt = -1L;
    private final List<Function<IdentityVaultConfig, Void>> configListeners = new ArrayList<>();

    /** The open vault of that key, or null before its setup. */
    public static synchronized VaultBase getVault(String key) {
        return vaults.get(key);
    }

    /**
     * Opens the vault of config.key; a vault whose data was stored under another device security
     * type is refused (MismatchedDeviceSecurityVault) until migrated.
     */
    public void setup(IdentityVaultConfig config, Activity activity) throws VaultError {
        context = activity.getApplicationContext();
        VaultBase vault = open(config);
        if (vault.isMismatched(config)) {
            throw new MismatchedDeviceSecurityVault(config);
        }
        vault.config = config;
    }

    /** Stores the vault's data again under the device security type of config. */
    public void migrateDeviceSecurityVault(IdentityVaultConfig config) throws VaultError {
        VaultBase vault = open(config);
        vault.config = config;
        vault.save();
    }

    public void clear(IdentityVaultConfig config) throws VaultError {
        open(config).clear();
    }

    public boolean doesVaultExist(IdentityVaultConfig config) throws VaultError {
        return open(config).exists();
    }

    public String exportVault(IdentityVaultConfig config) throws VaultError {
        return open(config).values().toString();
    }

    public void importVault(IdentityVaultConfig config, String json) throws VaultError {
        try {
            open(config).replaceValues(new JSONObject(json));
        } catch (JSONException e) {
            throw new InvalidArgumentsError("json is not a JSON object: " + e.getLocalizedMessage());
        }
    }

    public boolean isEmpty(IdentityVaultConfig config) throws VaultError {
        return open(config).values().length() == 0;
    }

    public boolean isLocked(IdentityVaultConfig config) throws VaultError {
        return open(config).locked;
    }

    /** The stored keys as a JSON array. */
    public String getKeys(IdentityVaultConfig config) throws VaultError {
        JSONArray keys = new JSONArray();
        Iterator<String> it = open(config).values().keys();
        while (it.hasNext()) {
            keys.put(it.next());
        }
        return keys.toString();
    }

    /** The stored value of key, or null. */
    public String getValue(IdentityVaultConfig config, String key) throws VaultError {
        JSONObject values = open(config).values();
        return values.isNull(key) ? null : values.optString(key);
    }

    public void setValue(IdentityVaultConfig config, String key, String value) throws VaultError {
        VaultBase vault = open(config);
        try {
            vault.values().put(key, value);
        } catch (JSONException e) {
            throw new InvalidArgumentsError("key must be a string");
        }
        vault.save();
    }

    public void removeValue(IdentityVaultConfig config, String key) throws VaultError {
        VaultBase vault = open(config);
        vault.values().remove(key);
        vault.save();
    }

    /** The config the open vault holds. */
    public IdentityVaultConfig getVaultConfig(IdentityVaultConfig config) throws VaultError {
        return open(config).config;
    }

    public void lock(IdentityVaultConfig config) throws VaultError {
        open(config).lock(false);
    }

    public void unlock(IdentityVaultConfig config) throws VaultError {
        open(config).unlock();
    }

    public void setCustomPasscode(IdentityVaultConfig config, String passcode) throws VaultError {
        open(config).passcode = passcode;
    }

    public void updateConfig(IdentityVaultConfig config) throws VaultError {
        open(config).config = config;
        for (Function<IdentityVaultConfig, Void> listener : new ArrayList<>(configListeners)) {
            listener.apply(config);
        }
    }

    public void onConfigChanged(Function<IdentityVaultConfig, Void> callback) {
        configListeners.add(callback);
    }

    public void onLock(IdentityVaultConfig config, Function<Boolean, Void> callback) throws VaultError {
        open(config).lockListeners.add(callback);
    }

    public void onUnlock(IdentityVaultConfig config, Function<Void, Void> callback) throws VaultError {
        open(config).unlockListeners.add(callback);
    }

    public void onError(IdentityVaultConfig config, Function<ErrorCallbackArgs, Void> callback) throws VaultError {
        open(config).errorListeners.add(callback);
    }

    public void vaultManagerAppEnteredBackground() {
        backgroundedAt = SystemClock.elapsedRealtime();
    }

    /** Locks (as a timeout) every vault whose lockAfterBackgrounded time passed in the background. */
    public void vaultManagerAppResumed(IdentityVaultConfig config) throws VaultError {
        if (backgroundedAt < 0) {
            return;
        }
        long away = SystemClock.elapsedRealtime() - backgroundedAt;
        backgroundedAt = -1L;
        List<VaultBase> open;
        synchronized (VaultManager.class) {
            open = new ArrayList<>(vaults.values());
        }
        for (VaultBase vault : open) {
            if (vault.config.lockAfterBackgrounded >= 0 && away >= vault.config.lockAfterBackgrounded && !vault.locked) {
                vault.lock(true);
            }
        }
    }

    private VaultBase open(IdentityVaultConfig config) throws VaultError {
        synchronized (VaultManager.class) {
            VaultBase vault = vaults.get(config.key);
            if (vault == null) {
                if (context == null) {
                    throw new VaultError("The vault " + config.key + " is not set up", 6);
                }
                vault = new VaultBase(context, config);
                vaults.put(config.key, vault);
            }
            return vault;
        }
    }
}
