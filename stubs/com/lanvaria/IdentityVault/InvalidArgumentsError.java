// Stand-in for Ionic Identity Vault (not served): a call with a missing or malformed argument.
package com.lanvaria.IdentityVault;

public class InvalidArgumentsError extends VaultError {

    public InvalidArgumentsError(String message) {
        super(message, 2);
    }
}
