/*
 * Persists login credentials in encrypted form through an injected preferences store.
 * saveCredentials turns the credentials into JSON with Gson, encrypts them using the application
 * instance, stores both parts of the result and records a login type. getCredentials reads both
 * parts back, decrypts them and parses the JSON, and clearCredentials wipes all three stored
 * values. When a helper reports failure by returning null, the failure is logged to the bug
 * tracker and the method returns early or returns null.
 */
package com.xm.webapp.managers;

import androidx.annotation.VisibleForTesting;

import com.google.gson.Gson;
import com.xm.logger.BugTracker;
import com.xm.security.helper.EncryptionHelper;
import com.xm.security.helper.EncryptionResult;
import com.xm.webTrader.managers.CredentialsSharedPreferences;
import com.xm.webTrader.models.external.user.LoginCredentials;
import com.xm.webapp.XmApplication;

public class LoginManager implements CredentialsSharedPreferences {

    public final SecuredSharedPreferences preferences;
    public final Gson gson;

    /**
     * Each instance keeps its own Gson, used for both writing and reading so the JSON shape
     * matches.
     */
    public LoginManager(SecuredSharedPreferences securedSharedPreferences) {
        this.preferences = securedSharedPreferences;
        this.gson = new Gson();
    }

    @Override
    public final void saveCredentials(LoginCredentials loginCredentials) {
        // A null argument is logged and leaves the stored credentials untouched.
        if(loginCredentials == null) {
            BugTracker.getInstance().logWithTag(2, LoginManager.class.getSimpleName(), "CR_SV_CR_D");
            return;
        }

        // Encrypt Credentials
        final EncryptionResult encryptionResult = EncryptionHelper.encrypt(XmApplication.instance, gson.toJson(loginCredentials));
        if(encryptionResult == null) {
            BugTracker.getInstance().logWithTag(2, LoginManager.class.getSimpleName(), "CR_SV_CR");
            return;
        }

        preferences.setEncryptedCredentials(encryptionResult.iv);

        preferences.setCredentialsIv(encryptionResult.encryptedData);

        boolean rememberUsername = loginCredentials.isRememberMe();
        boolean biometricEnabled = loginCredentials.getBiometrics();

        // Login type: 0 none, 1 credentials, 2 credentials with biometrics
        if(rememberUsername) {
            if(biometricEnabled) {
                preferences.setLoginType(2);
            } else {
                preferences.setLoginType(1);
            }
        } else {
            preferences.setLoginType(0);
        }
    }

    @Override
    public final void clearCredentials() {
        // Clearing also resets the login type to 0, the same value saved when remember-me is off.
        preferences.setCredentialsIv(null);
        preferences.setEncryptedCredentials(null);
        preferences.setLoginType(0);
    }

    @Override
    public final LoginCredentials getCredentials() {
        final String encryptedResult = preferences.getEncryptedCredentials();
        // Missing data is treated as no saved login, and clearCredentials brings the other two
        // values in line with that.
        if(encryptedResult == null) {
            clearCredentials();
            return null;
        }
        // Get Iv
        final String iv = preferences.getCredentialsIv();
        if(iv == null) {
            BugTracker.getInstance().logWithTag(2, LoginManager.class.getSimpleName(), "CR_RT_CR_IV");
            clearCredentials();
            return null;
        }

        // Decrypt
        final String decryptedResult = EncryptionHelper.decrypt(XmApplication.instance, encryptedResult, iv);
        // A failed decrypt is logged and returns null without clearing, so the stored values
        // remain for a later attempt, while a parse failure clears them.
        if(decryptedResult != null) {
            try {
                // Parse Result
                return gson.fromJson(decryptedResult, LoginCredentials.class);
            } catch (Exception ex) {
                clearCredentials();
                BugTracker.getInstance().logException(3, LoginManager.class.getSimpleName(), ex);
                return null;
            }
        } else {
            BugTracker.getInstance().logWithTag(2, LoginManager.class.getSimpleName(), "CR_RT_CR");
            return null;
        }
    }

    @VisibleForTesting
    public interface SecuredSharedPreferences {
        void setEncryptedCredentials(String encryptedCredentials);
        String getEncryptedCredentials();

        int getLoginType();
        void setLoginType(int type);

        void setCredentialsIv(String iv);
        String getCredentialsIv();
    }

    public @interface LoginType {}

}
