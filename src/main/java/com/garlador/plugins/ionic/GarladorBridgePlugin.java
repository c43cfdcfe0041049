package com.garlador.plugins.ionic;

import android.os.Handler;
import android.os.HandlerThread;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

import java.util.Map;

import org.json.JSONObject;

/**
 * The Garlador plugin class. Interacts with the Ionic framework via the plugin methods and
 * delegate method(s) implemented according to the GarladorBridgeDelegate interface. SDK calls
 * are posted to a dedicated handler thread.
 */
@CapacitorPlugin(name = "GarladorBridge")
public class GarladorBridgePlugin extends Plugin implements GarladorBridge.GarladorBridgeDelegate {

  /**
   * All queued SDK calls run one at a time on this single background thread, in the order they
   * were posted.
   */
  private final HandlerThread mModuleHandlerThread =
      new HandlerThread("com.garlador.ionic.queue", android.os.Process.THREAD_PRIORITY_DISPLAY);
  private Handler mModuleHandler;
  private GarladorBridge mImplementation;

  @Override
  public void load() {
    super.load();
    mImplementation = new GarladorBridge(getContext());
    // The thread must be started before getLooper(), which returns null for a thread that is not
    // yet alive.
    mModuleHandlerThread.start();
    mModuleHandler = new Handler(mModuleHandlerThread.getLooper());

    // Set last, so events the bridge sends to this plugin are only forwarded once the handler
    // thread is running.
    mImplementation.setDelegate(this);
  }

  /**
   * Sends events to the Garlador native layer
   *
   * @param call Capacitor plugin call
   */
  @PluginMethod
  public void emitEvent(final PluginCall call) {
    // A missing "event" rejects at once on the calling thread; nothing is posted to the handler
    // thread.
    JSONObject emitEventObject = call.getObject("event");
    if (emitEventObject == null) {
      call.reject("Event data is missing");
    } else {
      // The call is settled later from the bridge callback, so it stays pending until onSuccess or
      // onFailure runs.
      mModuleHandler.post(
          () -> {
            mImplementation.onEmitEvent(
                emitEventObject,
                new GarladorBridge.OnCallback() {
                  @Override
                  public void onSuccess(Map<String, String> responseData) {
                    JSObject obj = jsObjectFromMap(responseData);
                    call.resolve(obj);
                  }

                  @Override
                  public void onFailure(Exception exception) {
                    call.reject("Event failed", exception);
                  }
                });
          });
    }
  }

  /**
   * Copies each string entry into a new JSObject. An empty map gives an empty object, and a null
   * map throws NullPointerException.
   */
  private static JSObject jsObjectFromMap(Map<String, String> dictionary) {
    JSObject jsObject = new JSObject();
    for (Map.Entry<String, String> entry : dictionary.entrySet()) {
      jsObject.put(entry.getKey(), entry.getValue());
    }
    return jsObject;
  }

  /**
   * Notifies the native code of a user logout.
   *
   * @param call Capacitor plugin call
   */
  @PluginMethod
  public void logout(final PluginCall call) {
    mModuleHandler.post(
        () -> {
          mImplementation.onLogout(
              new GarladorBridge.OnCallback() {
                @Override
                public void onSuccess(Map<String, String> responseData) {
                  JSObject obj = jsObjectFromMap(responseData);
                  call.resolve(obj);
                }

                @Override
                public void onFailure(Exception exception) {
                  call.reject("Logout event failed", exception);
                }
              });
        });
  }

  /**
   * Notifies the native code of a user login.
   *
   * @param call Capacitor plugin call.
   */
  @PluginMethod
  public void login(final PluginCall call) {
    // A missing "user" rejects without posting any work.
    JSONObject userObject = call.getObject("user");
    if (userObject == null) {
      call.reject("User data is missing");
    } else {
      mModuleHandler.post(
          () -> {
            mImplementation.onLogin(
                userObject,
                new GarladorBridge.OnCallback() {
                  @Override
                  public void onSuccess(Map<String, String> responseData) {
                    JSObject obj = jsObjectFromMap(responseData);
                    call.resolve(obj);
                  }

                  @Override
                  public void onFailure(Exception exception) {
                    call.reject("User logged-in failed", exception);
                  }
                });
          });
    }
  }

  /**
   * Notifies native layer to store "should open popup" flag for future use.
   *
   * @param call Capacitor plugin call
   */
  @PluginMethod
  public void saveShouldOpenPopup(final PluginCall call) {
    // A missing "state" rejects. Otherwise the flag is stored on the calling thread, not the
    // handler thread.
    Boolean state = call.getBoolean("state");
    if (state == null) {
      call.reject("State not provided");
    } else {
      // Resolves with no data once the bridge runs the completion callback.
      mImplementation.onStoreShouldOpen(state, () -> call.resolve());
    }
  }

  /**
   * Notifies native layer to store "should dismiss popup" flag for future use.
   *
   * @param call Capacitor plugin call
   */
  @PluginMethod
  public void saveShouldDismiss(final PluginCall call) {
    Boolean state = call.getBoolean("state");
    if (state == null) {
      call.reject("State not provided");
    } else {
      // Runs on the calling thread like saveShouldOpenPopup and resolves with no data.
      mImplementation.onStoreShouldDismiss(state, () -> call.resolve());
    }
  }

  /**
   * Dismisses Garlador popup in the UI layer
   *
   * @param call Capacitor plugin call
   */
  @PluginMethod
  public void dismissPopup(final PluginCall call) {
    mModuleHandler.post(
        () -> {
          mImplementation.onDismissPopup(
              new GarladorBridge.OnCallback() {
                @Override
                public void onSuccess(Map<String, String> responseData) {
                  JSObject obj = jsObjectFromMap(responseData);
                  call.resolve(obj);
                }

                @Override
                public void onFailure(Exception exception) {
                  call.reject("Dismiss Popup failed", exception);
                }
              });
        });
  }

  /**
   * Resolves the call without further processing.
   *
   * @param call Capacitor plugin call
   */
  @PluginMethod
  public void processPushNotification(final PluginCall call) {
    // Always resolves empty, and the payload is never read.
    call.resolve();
  }

  /**
   * Used only for iOS, so on Android return false.
   *
   * @param call Capacitor plugin call
   */
  @PluginMethod
  public void getUseSafariViewController(final PluginCall call) {
    // Always reports false on Android.
    boolean state = false;
    JSObject ret = new JSObject();
    ret.put("isActive", state);
    call.resolve(ret);
  }

  /**
   * Used only for iOS, so there's nothing to do on Android.
   *
   * @param call Capacitor plugin call
   */
  @PluginMethod
  public void setUseSafariViewController(final PluginCall call) {
    // "state" is still required so both platforms accept the same arguments, but its value is
    // ignored.
    Boolean state = call.getBoolean("state", null);
    if (state == null) {
      call.reject("State parameter is required");
    } else {
      call.resolve();
    }
  }

  /**
   * Gets the Android's OS version
   *
   * @param call Capacitor plugin call
   */
  @PluginMethod
  public void providerOSVersion(final PluginCall call) {
    mImplementation.providerOSVersion();
    String OSVersion = mImplementation.providerOSVersion();
    JSObject ret = new JSObject();
    ret.put("version", OSVersion);
    call.resolve(ret);
  }

  /**
   * Gets the Garlador bridge library version
   *
   * @param call Capacitor plugin call
   */
  @PluginMethod
  public void providerLibraryVersion(final PluginCall call) {
    mImplementation.providerLibraryVersion();
    String libraryVersion = mImplementation.providerLibraryVersion();
    JSObject ret = new JSObject();
    ret.put("version", libraryVersion);
    call.resolve(ret);
  }

  /**
   * Turns the network logs on or off
   *
   * @param call Capacitor plugin call
   */
  @PluginMethod
  public void setIsActiveNetworkLogs(final PluginCall call) {
    // Without a boolean "state" the call is rejected and the setting is left unchanged.
    Boolean activeNetworkLogs = call.getBoolean("state", null);
    if (activeNetworkLogs == null) {
      call.reject("State parameter is required");
    } else {
      // Applied synchronously on the calling thread before the call resolves.
      mImplementation.setActiveNetworkLogs(activeNetworkLogs);
      mImplementation.getIsActiveNetworkLogs();
      call.resolve();
    }
  }

  /**
   * Gets the value that was previously set with setIsActiveNetworkLogs.
   *
   * @param call Capacitor plugin call
   */
  @PluginMethod
  public void getIsActiveNetworkLogs(final PluginCall call) {
    mImplementation.getIsActiveNetworkLogs();
    JSObject ret = new JSObject();
    ret.put("isActive", mImplementation.getIsActiveNetworkLogs());
    call.resolve(ret);
  }

  /**
   * Fetches the current user.
   *
   * @param call Capacitor plugin call
   */
  @PluginMethod
  public void currentUser(PluginCall call) {
    // Queued behind any earlier posted login, logout or event calls.
    mModuleHandler.post(
        () -> {
          mImplementation.onCurrentUser(
              new GarladorBridge.OnCallback() {
                @Override
                public void onSuccess(Map<String, String> responseData) {
                  JSObject obj = jsObjectFromMap(responseData);
                  call.resolve(obj);
                }

                @Override
                public void onFailure(Exception exception) {
                  call.reject("Failed to fetch current user", exception);
                }
              });
        });
  }

  @PluginMethod
  public void registerLogListener(PluginCall call) {
    // Resolves only when the bridge invokes the supplied callback.
    mImplementation.onConnectLogListener(() -> call.resolve());
  }

  @PluginMethod
  public void removeLogListener(PluginCall call) {
    mImplementation.onRemoveLogListener(() -> call.resolve());
  }

  @Override
  public void notifyEvent(String eventName) {
    // Listeners receive an empty object when there is no payload.
    notifyEvent(eventName, new JSObject());
  }

  @Override
  public void notifyEvent(String eventName, JSObject object) {
    notifyListeners(eventName, object);
  }
}
