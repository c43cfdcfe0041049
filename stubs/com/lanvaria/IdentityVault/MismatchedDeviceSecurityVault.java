// Stand-in for Ionic Identity Vault (not served): a vault was opened with another device security
// than the one its data was stored with; VaultManager.migrateDeviceSecurityVault moves it over.
package com.lanvaria.IdentityVault;

public class MismatchedDeviceSecurityVault extends VaultError {

    /** The config the vault was opened with. */
    public final IdentityVaultConfig config;

    public MismatchedDeviceSecurityVault(IdentityVaultConfig config) {
        super("The vault " + config.key + " was stored with another device security type", 4);
        this.config = config;
    }
}
