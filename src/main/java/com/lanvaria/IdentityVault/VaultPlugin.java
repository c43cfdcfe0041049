/*
 * Bridges a Cordova web layer to a native vault store. execute routes each named action to a
 * handler, which parses the config from the first argument and calls the shared VaultManager. It
 * then answers through the Cordova callback with an OK string, an empty OK or an error JSON
 * object. Event subscriptions (lock, unlock, config change, error, logging) keep their callbacks
 * open so repeated results reach the same listener. The biometric prompt runs as a separate
 * activity whose outcome returns through onActivityResult and the stored biometric callback. Every
 * config parse also records currentConfig, which onResume later hands back to the manager.
 */
package com.lanvaria.IdentityVault;

import android.app.Activity;
import android.content.Intent;

import androidx.arch.core.util.Function;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.HashMap;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VaultPlugin extends CordovaPlugin {
    /**
     * Request code for the biometric activity launch, so onActivityResult can tell its result
     * apart from results of other requests routed to this plugin.
     */
    private static final int REQUEST_CODE_BIOMETRIC = 65500;

    private final VaultManager vaultManager = new VaultManager();
    /**
     * Last config parsed by getConfig for any action. It stays null until the first action with a
     * config arrives, and onResume skips the manager call while it is null.
     */
    private IdentityVaultConfig currentConfig;
    /**
     * Holds the single pending biometric request. A second request before a result arrives
     * replaces the first, and onActivityResult clears it after answering.
     */
    private CallbackContext biometricCallbackContext;

    /**
     * Maps a vault's key to the callback registered for it through onError; registering again for
     * the same key replaces the earlier callback.
     */
    private final HashMap<String, CallbackContext> errorCallbacks = new HashMap<String, CallbackContext>();

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
    }


    @Override
    public void onResume(boolean multitasking) {
        super.onResume(multitasking);
        // Resume errors have no waiting callback to go to, so they are only logged.
        try {
            if (currentConfig != null) {
                vaultManager.vaultManagerAppResumed(currentConfig);
            }
        } catch (VaultError e) {
            IVLogger.log("Error occurred in app resume - " + e.getLocalizedMessage(), IVLogType.ERROR);
        }
    }

    @Override
    public void onPause(boolean multitasking) {
        super.onPause(multitasking);
        // Runs on every pause, whether or not any config has been parsed yet.
        vaultManager.vaultManagerAppEnteredBackground();
    }

    /**
     * Returns true for every action, including unknown ones, so an unknown name is reported
     * through the error callback as a VaultError rather than as Cordova's own invalid-action
     * result.
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        switch (action) {
            case "appResumed":
                this.appResumedFromCordovaAction(args, callbackContext);
                break;
            case "clear":
                this.clear(args, callbackContext);
                break;
            case "doesVaultExist":
                this.doesVaultExists(args, callbackContext);
                break;
            case "exportVault":
                this.exportVault(args, callbackContext);
                break;
            case "importVault":
                this.importVault(args, callbackContext);
                break;
            case "isEmpty":
                this.isEmpty(args, callbackContext);
                break;
            case "isLocked":
                this.isLocked(args, callbackContext);
                break;
            case "getKeys":
                this.getKeys(args, callbackContext);
                break;
            case "getValue":
                this.getValue(args, callbackContext);
                break;
            case "getVaultConfig":
                this.getVaultConfig(args, callbackContext);
                break;
            case "lock":
                this.lock(args, callbackContext);
                break;
            case "requestBiometricPrompt":
                this.requestBiometricPrompt(args, callbackContext);
                break;
            case "removeValue":
                this.removeValue(args, callbackContext);
                break;
            case "setCustomPasscode":
                this.setCustomPasscode(args, callbackContext);
                break;
            case "setValue":
                this.setValue(args, callbackContext);
                break;
            case "setup":
                this.setup(args, callbackContext);
                break;
            case "unlock":
                this.unlock(args, callbackContext);
                break;
            case "updateConfig":
                this.updateConfig(args, callbackContext);
                break;
            case "onConfigChanged":
                this.onConfigChanged(args, callbackContext);
                break;
            case "onLock":
                this.onLock(args, callbackContext);
                break;
            case "onUnlock":
                this.onUnlock(args, callbackContext);
                break;
            case "onError":
                this.onError(args, callbackContext);
                break;
            case "IVLoggerInit":
                this.loggerInit(callbackContext);
                break;
            case "IVLoggerSetLoggingLevel":
                // The level is read from the first argument as an int. A missing or non-numeric
                // argument is only logged at debug level, and no result is ever sent back for this
                // action.
                try {
                    IVLogger.setLoggingLevel(args.getInt(0));
                } catch (Exception e) {
                    IVLogger.log(e.getLocalizedMessage(), IVLogType.DEBUG);
                }
                break;
            default:
                sendErrorResult(callbackContext, new VaultError("Method not found: " + action));
                break;
        }
        return true;
    }
    /**
     * Only parses the config so that currentConfig is updated for later resumes; on success no
     * result is sent to the callback.
     */
    void appResumedFromCordovaAction(JSONArray args, CallbackContext callbackContext) {
        try {
            this.getConfig(args);
        } catch (VaultError err) {
            sendErrorResult(callbackContext, err);
        }
    }

    void clear(JSONArray args, CallbackContext callbackContext) {
        try {
            IdentityVaultConfig config = this.getConfig(args);
            vaultManager.clear(config);
            sendEmptyResult(callbackContext);
        } catch (VaultError err) {
            sendErrorResult(callbackContext, err);
        }
    }

    @Deprecated
    void doesVaultExists(JSONArray args, CallbackContext callbackContext) {
        try {
            IdentityVaultConfig config = this.getConfig(args);
            boolean exists = vaultManager.doesVaultExist(config);

            // Booleans are sent as the strings "true" or "false", not as JSON booleans; isEmpty
            // and isLocked do the same.
            sendResult(callbackContext, exists ? "true" : "false");

        } catch (VaultError err) {
            sendErrorResult(callbackContext, err);
        }
    }

    void exportVault(JSONArray args, CallbackContext callbackContext) {
        try {
            IdentityVaultConfig config = this.getConfig(args);
            String json = vaultManager.exportVault(config);
            sendResult(callbackContext, json);
        } catch (VaultError err) {
            sendErrorResult(callbackContext, err);
        }
    }

    void importVault(JSONArray args, CallbackContext callbackContext) {
        try {
            IdentityVaultConfig config = this.getConfig(args);
            // The vault JSON is the second argument, because argument 0 always holds the config
            // object.
            String vaultJSONString = this.<String>getPositionalArg(args, 1, "json");
            vaultManager.importVault(config, vaultJSONString);
            sendEmptyResult(callbackContext);
        } catch (VaultError err) {
            sendErrorResult(callbackContext, err);
        }
    }

    void isEmpty(JSONArray args, CallbackContext callbackContext) {
        try {
            IdentityVaultConfig config = this.getConfig(args);
            boolean exists = vaultManager.isEmpty(config);
            sendResult(callbackContext, exists ? "true" : "false");
        } catch (VaultError err) {
            sendErrorResult(callbackContext, err);
        }
    }

    void isLocked(JSONArray args, CallbackContext callbackContext) {
        try {
            IdentityVaultConfig config = this.getConfig(args);
            boolean exists = vaultManager.isLocked(config);
            sendResult(callbackContext, exists ? "true" : "false");
        } catch (VaultError err) {
            sendErrorResult(callbackContext, err);
        }
    }

    void getKeys(JSONArray args, CallbackContext callbackContext) {
        try {
            IdentityVaultConfig config = this.getConfig(args);
            String value = vaultManager.getKeys(config);
            sendResult(callbackContext, value);
        } catch (VaultError err) {
            sendErrorResult(callbackContext, err);
        }
    }

    void getValue(JSONArray args, CallbackContext callbackContext) {
        try {
            IdentityVaultConfig config = this.getConfig(args);
            String key = this.<String>getPositionalArg(args, 1, "key");
            String value = vaultManager.getValue(config, key);
            sendResult(callbackContext, value);
        } catch (VaultError err) {
            sendErrorResult(callbackContext, err);
        }
    }

    void getVaultConfig(JSONArray args, CallbackContext callbackContext) {
        try {
            IdentityVaultConfig config = this.getConfig(args);

            // The reply is built from the config the manager returns for the parsed one,
            // serialized to a JSON string.
            JSONObject obj = vaultManager.getVaultConfig(config).toJSONObject();

            sendResult(callbackContext, JSONObjectInstrumentation.toString(obj));

        } catch (VaultError err) {
            sendErrorResult(callbackContext, err);
        }
    }

    void lock(JSONArray args, CallbackContext callbackContext) {
        try {
            IdentityVaultConfig config = this.getConfig(args);
            vaultManager.lock(config);
            sendEmptyResult(callbackContext);
        } catch (VaultError err) {
            sendErrorResult(callbackContext, err);
        }
    }

    void requestBiometricPrompt(JSONArray args, CallbackContext callbackContext) {
        // Stored before the config is parsed; onActivityResult answers through this field once the
        // activity finishes.
        this.biometricCallbackContext = callbackContext;
        try {
            IdentityVaultConfig config = this.getConfig(args);

            // Starting the activity is posted to the UI thread and the method returns at once. No
            // result is sent here on success, only later from onActivityResult.
            cordova.getActivity().runOnUiThread(() -> {
                Intent intent = new Intent(cordova.getActivity().getApplicationContext(), BiometricPromptActivity.class);
                // The activity receives only the vault key, as the "key" extra, not the whole
                // config.
                intent.putExtra("key", config.key);
                cordova.startActivityForResult(this, intent, REQUEST_CODE_BIOMETRIC);
            });

        } catch (VaultError err) {
            sendErrorResult(callbackContext, err);
        }
    }

    void removeValue(JSONArray args, CallbackContext callbackContext) {
        try {
            IdentityVaultConfig config = this.getConfig(args);
            String key = this.<String>getPositionalArg(args, 1, "key");
            vaultManager.removeValue(config, key);
            sendEmptyResult(callbackContext);
        } catch (VaultError err) {
            sendErrorResult(callbackContext, err);
        }
    }

    void setCustomPasscode(JSONArray args, CallbackContext callbackContext) {
        try {
            IdentityVaultConfig config = this.getConfig(args);
            String passcode = this.<String>getPositionalArg(args, 1, "passcode");
            vaultManager.setCustomPasscode(config, passcode);
            sendEmptyResult(callbackContext);
        } catch (VaultError err) {
            sendErrorResult(callbackContext, err);
        }
    }

    void setValue(JSONArray args, CallbackContext callbackContext) {
        try {
            IdentityVaultConfig config = this.getConfig(args);
            String key = this.<String>getPositionalArg(args, 1, "key");
            // The value is the third argument. getPositionalArg's cast is unchecked, so a
            // non-string argument only fails with ClassCastException when it is assigned to a
            // String here.
            String value = this.<String>getPositionalArg(args, 2, "value");
            vaultManager.setValue(config, key, value);
            sendEmptyResult(callbackContext);
        } catch (VaultError err) {
            sendErrorResult(callbackContext, err);
        } catch (ClassCastException e) {
            sendErrorResult(callbackContext, new InvalidArgumentsError("key must be a string"));
        }
    }

    void unlock(JSONArray args, CallbackContext callbackContext) {
        try {
            IdentityVaultConfig config = this.getConfig(args);
            vaultManager.unlock(config);
            sendEmptyResult(callbackContext);
        } catch (VaultError err) {
            sendErrorResult(callbackContext, err);
        }
    }

    void updateConfig(JSONArray args, CallbackContext callbackContext) {
        try {
            IdentityVaultConfig config = this.getConfig(args);
            vaultManager.updateConfig(config);
            sendEmptyResult(callbackContext);
        } catch (VaultError err) {
            sendErrorResult(callbackContext, err);
        }
    }


    void loggerInit(CallbackContext callbackContext) {
        // Each call hands IVLogger a new callback bound to this callbackContext.
        IVLogger.setCallbackForLogging(data -> {
            String message = data.getMessage();

            IVLogType logType = data.getLogType();

            Integer configuredLoggingLevel = data.getConfiguredLogLevel();
            // With no configured level the threshold falls back to 1.
            int loggingLevel = configuredLoggingLevel != null
                    ? configuredLoggingLevel
                    : 1;


            // A message passes only when its type's value is at most the threshold. With threshold
            // 1, a type of value 1 is forwarded and a type of value 2 is dropped.
            if(logType.getValue() <= loggingLevel) {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("message", message);
                    // The log type goes out as its lower-cased name, so a type named ERROR becomes
                    // "error".
                    obj.put("logType", logType.toString().toLowerCase());



                    PluginResult result = new PluginResult(PluginResult.Status.OK, JSONObjectInstrumentation.toString(obj));
                    // Kept open so every later log line reaches the same web callback.
                    result.setKeepCallback(true);
                    callbackContext.sendPluginResult(result);
                } catch (Exception e) {
                    // A failure while building or sending the result goes directly to the Android
                    // log rather than through IVLogger.
                    LogInstrumentation.e("IVLogger", e.getLocalizedMessage());
                }
            }

            return null;
        });
    }

    /**
     * Unlike the other listeners, this one does not parse a config, so currentConfig is left
     * unchanged. Each change sends the changed config as a JSON string with the callback kept
     * open, and a serialization error is sent as a final error result.
     */
    void onConfigChanged(JSONArray args, CallbackContext callbackContext) {
        final Function<IdentityVaultConfig, Void> callbackFunction = (IdentityVaultConfig config) -> {
            try {
                JSONObject obj = config.toJSONObject();
                sendResult(callbackContext, JSONObjectInstrumentation.toString(obj), true);
            } catch (VaultError err) {
                sendErrorResult(callbackContext, err);
            }

            return null;
        };

        vaultManager.onConfigChanged(callbackFunction);
    }

    void onLock(JSONArray args, CallbackContext callbackContext) {
        // Each lock sends a JSON object such as {"timeout":true}, keeping the callback open for
        // later locks.
        final Function<Boolean, Void> callbackFunction = (Boolean timeout) -> {
            try {
                JSONObject response = new JSONObject();
                response.put("timeout", timeout);

                sendResult(callbackContext, JSONObjectInstrumentation.toString(response), true);
            } catch (JSONException e) {
                sendErrorResult(callbackContext, new VaultError("VaultPlugin.onLock, " + e));
            }
            return null;
        };

        try {
            IdentityVaultConfig config = this.getConfig(args);
            this.vaultManager.onLock(config, callbackFunction);
        } catch (VaultError err) {
            sendErrorResult(callbackContext, err);
        }
    }

    void onUnlock(JSONArray args, CallbackContext callbackContext) {
        final Function<Void, Void> callbackFunction = (Void unused) -> {
            // Each unlock sends an empty OK result and keeps the callback open.
            sendEmptyResult(callbackContext, true);
            return null;
        };

        try {
            IdentityVaultConfig config = this.getConfig(args);
            this.vaultManager.onUnlock(config, callbackFunction);
        } catch (VaultError err) {
            sendErrorResult(callbackContext, err);
        }
    }

    /**
     * Error events are not sent to this callbackContext directly. The callback looks up the
     * context stored for the event's vault key, so an event for a vault with no registered entry
     * is dropped, and a later onError for the same key redirects events to the newer context.
     */
    void onError(JSONArray args, CallbackContext callbackContext) {
        final Function<ErrorCallbackArgs, Void> callbackFunction = (ErrorCallbackArgs ogEvent) -> {
            // The error text from the event is sent as given, with the callback kept open for
            // further errors.
            PluginResult result = new PluginResult(PluginResult.Status.ERROR, ogEvent.error);
            result.setKeepCallback(true);

            CallbackContext storedCallbackContext = this.errorCallbacks.get(ogEvent.vaultKey);
            if (storedCallbackContext != null) {
                storedCallbackContext.sendPluginResult(result);
            }
            return null;
        };

        try {
            IdentityVaultConfig config = this.getConfig(args);
            // Stored before registering with the manager, so the entry is already in place when an
            // event arrives.
            this.errorCallbacks.put(config.key, callbackContext);
            this.vaultManager.onError(config, callbackFunction);
        } catch (VaultError err) {
            sendErrorResult(callbackContext, err);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogInstrumentation.d("IV", "in onActivityResult");
        LogInstrumentation.d("IV", "requestCode: " + requestCode);
        LogInstrumentation.d("IV", "REQUEST_CODE_BIOMETRIC: " + REQUEST_CODE_BIOMETRIC);
        LogInstrumentation.d("IV", "resultCode: " + resultCode);
        LogInstrumentation.d("IV", "Activity.RESULT_OK: " + Activity.RESULT_OK);
        LogInstrumentation.d("IV", "Intent data is null: " + (data == null));
        // Results for other request codes are passed only to the superclass.
        if (requestCode == REQUEST_CODE_BIOMETRIC) {
            if (resultCode == Activity.RESULT_OK) {
                // Success carries no payload.
                sendEmptyResult(biometricCallbackContext);
            } else {
                String err = "";

                try {
                    // The activity reports failure as a JSON string in the "errorJson" extra, and
                    // that object is passed through unchanged as the error payload.
                    err = data.getStringExtra("errorJson");

                    JSONObject errorObject = new JSONObject(err);

                    sendErrorResult(biometricCallbackContext, errorObject);

                } catch (NullPointerException e) {
                    e.printStackTrace();
                    sendErrorResult(biometricCallbackContext, new VaultError("VaultPlugin.onActivityResult, " + e));
                } catch (JSONException e) {
                    e.printStackTrace();
                    System.out.println(err);
                    sendErrorResult(biometricCallbackContext, new VaultError("VaultPlugin.onActivityResult, " + e));
                }
            }

            // Cleared after any biometric result, so the same context is never answered twice.
            biometricCallbackContext = null;
        }
    }


    /**
     * The current activity is passed to the manager along with the config.
     */
    private void setup(JSONArray args, CallbackContext callbackContext) {
        try {
            IdentityVaultConfig config = this.getConfig(args);
            vaultManager.setup(config, cordova.getActivity());
            sendEmptyResult(callbackContext);
        } catch (VaultError err) {
            sendErrorResult(callbackContext, err);
        }
    }

    /**
     * Reads argument 0 as a JSON object, builds the config from it and records it as currentConfig
     * before returning.
     */
    private IdentityVaultConfig getConfig(JSONArray args) throws InvalidArgumentsError {

        try {
            // we get our single positional arg, a JSON object containing our config params
            JSONObject argz = args.getJSONObject(0);

            currentConfig = new IdentityVaultConfig(argz);
            return currentConfig;
        } catch (JSONException e) {
            String text = e.getLocalizedMessage();
            // org.json reports a missing key as "No value for <name>", so the prefix is stripped
            // to name the property. For example, "No value for key" becomes a missing 'key'
            // property error; other JSON errors keep their own message.
            if (text.contains("No value for ") == true) {
                throw new InvalidArgumentsError(String.format("Config object is missing the required '%s' property. [Docs: https://ionic.io/docs/identity-vault/interfaces/identityvaultconfig]", text.replace("No value for ", "")));
            } else {
                throw new InvalidArgumentsError(e.getLocalizedMessage());
            }
        }
    }

    /**
     * Every error is logged before it is sent.
     */
    private void sendErrorResult(CallbackContext callbackContext, VaultError error) {
        IVLogger.log(error.getLocalizedMessage(), IVLogType.ERROR);

        // A mismatched device-security vault is migrated using the config carried by the error,
        // and any open vault for that key is told its credentials are invalid. The caller then
        // receives an InvalidatedCredentialsError in place of the original error.
        if (error instanceof MismatchedDeviceSecurityVault) {
            try {
                vaultManager.migrateDeviceSecurityVault(((MismatchedDeviceSecurityVault) error).config);

                VaultBase deviceSecurityVault = VaultManager.getVault(((MismatchedDeviceSecurityVault) error).config.key);
                if (deviceSecurityVault != null) {
                    // Notify any open vaults of the InvalidatedCredentialsError.
                    deviceSecurityVault.handleError(new InvalidatedCredentialsError());
                }

                // The catch below resends any VaultError from this block through this method, so
                // both this error and any migration failure end up in the ordinary branch.
                throw new InvalidatedCredentialsError();
            } catch (VaultError migrateError) {
                sendErrorResult(callbackContext, migrateError);
                return;
            }
        }

        // Other errors become a JSON object through VaultErrors.toJSON and close the callback.
        JSONObject errorObject = VaultErrors.toJSON(error);

        PluginResult result = new PluginResult(PluginResult.Status.ERROR, errorObject);
        result.setKeepCallback(false);
        callbackContext.sendPluginResult(result);
    }

    /**
     * Handles errors that arrive already as JSON. The "message" field is logged when present, and
     * the object is sent unchanged.
     */
    private void sendErrorResult(CallbackContext callbackContext, JSONObject error) {
        try {
            IVLogger.log(error.getString("message"), IVLogType.ERROR);
        } catch (JSONException e) {
            IVLogger.log(e.getLocalizedMessage(), IVLogType.DEBUG);
        }

        PluginResult result = new PluginResult(PluginResult.Status.ERROR, error);
        result.setKeepCallback(false);
        callbackContext.sendPluginResult(result);
    }

    private void sendEmptyResult(CallbackContext callbackContext) {
        sendEmptyResult(callbackContext, false);
    }

    private void sendEmptyResult(CallbackContext callbackContext, Boolean keepCallback) {
        // The cast selects the String constructor, so the OK result carries a null string payload.
        PluginResult result = new PluginResult(PluginResult.Status.OK, (String) null);
        result.setKeepCallback(keepCallback);
        callbackContext.sendPluginResult(result);
    }

    private void sendResult(CallbackContext callbackContext, String returnVal) {
        sendResult(callbackContext, returnVal, false);
    }

    /**
     * keepCallback true lets the listener methods send many results on one callback, while
     * one-shot actions pass false.
     */
    private void sendResult(CallbackContext callbackContext, String returnVal, Boolean keepCallback) {
        PluginResult result = new PluginResult(PluginResult.Status.OK, returnVal);
        result.setKeepCallback(keepCallback);
        callbackContext.sendPluginResult(result);
    }



    /**
     * Returns the raw element at index with an unchecked cast to T, so a wrong type is not caught
     * here.
     */
    private <T> T getPositionalArg(JSONArray args, int index, String argName) throws InvalidArgumentsError {
        // isNull is true both for an index past the end and for an explicit JSON null, so either
        // case reports "<argName> missing".
        if (args.isNull(index)) {
            throw new InvalidArgumentsError(argName + " missing");
        }
        return (T) args.opt(index);
    }
}
