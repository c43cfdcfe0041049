package popup

import android.app.Activity
import android.os.Looper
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
        // On the main thread dismiss runs at once (the activity pre-destroy path needs it before
        // onActivityDestroyed); from other threads it is posted, so it runs after any pending show.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            presenter.dismiss()
        } else {
            handler.handler.post {
                presenter.dismiss()
            }
        }
    }
}
