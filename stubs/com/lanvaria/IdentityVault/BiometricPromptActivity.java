// Stand-in for Ionic Identity Vault (not served): asks for the device's biometrics (or its
// passcode) and answers RESULT_OK, or RESULT_CANCELED with an "errorJson" extra
// ({"message", "code"}) that VaultPlugin hands to JavaScript.
package com.lanvaria.IdentityVault;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class BiometricPromptActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BiometricPrompt prompt = new BiometricPrompt(this, ContextCompat.getMainExecutor(this),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        finishWithError(errString.toString(), errorCode);
                    }
                });
        BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK
                        | BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                .build();
        prompt.authenticate(info);
    }

    private void finishWithError(String message, int code) {
        JSONObject error = new JSONObject();
        try {
            error.put("message", message);
            error.put("code", code);
        } catch (JSONException e) {
            IVLogger.log(e.getLocalizedMessage(), IVLogType.DEBUG);
        }
        setResult(RESULT_CANCELED, new Intent().putExtra("errorJson", error.toString()));
        finish();
    }
}
