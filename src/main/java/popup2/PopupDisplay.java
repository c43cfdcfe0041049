/*
 * Contract for showing a popup message on an Activity with a callback, and for dismissing it.
 */
package popup2;

import android.app.Activity;

import com.garlador.sdk.internal.persistence.models.websocket.response.popup.SOLPopupMessage;

import popup.core.PopupCallback;

public interface PopupDisplay {
    void dismiss();

    void show(Activity activity, SOLPopupMessage message, PopupCallback callback);
}
