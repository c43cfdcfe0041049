// Stand-in for Ionic Identity Vault (not served): the stored data can no longer be opened (the
// device security of the vault changed), so the app must sign in again.
package com.lanvaria.IdentityVault;

public class InvalidatedCredentialsError extends VaultError {

    public InvalidatedCredentialsError() {
        super("The credentials of the vault are no longer valid", 3);
    }
}
