package popup

import android.app.Activity
import app.threading.MainHandler
import com.garlador.sdk.internal.persistence.models.websocket.response.popup.SOLPopupMessage
import popup.core.PopupCallback
import popup2.PopupDisplay

internal class ThreadedPopupPresenter(
    private val handler: MainHandler,
    private val presenter: PopupPresenter
) : PopupDisplay {

    override fun show(activity: Activity, message: SOLPopupMessage, delegate: PopupCallback) {
        // Show is always posted to the main handler, so callers may use any thread.
        handler.handler.post {
            presenter.show(activity, message, delegate)
        }
    }

    override fun dismiss() {
        // Dismiss is called directly on the caller's thread.
        presenter.dismiss()
    }
}
