/*
 * Wraps another IShowPopUpMessageUseCase so that show is posted to the given Handler's thread and
 * returns at once, while dialogPopup is read straight from the wrapped use case on the caller's
 * thread.
 */
package com.garlador.sdk.old_sdkwv.domain

import android.app.Activity
import android.os.Handler
import com.garlador.sdk.domain.IPopupInformationListener
import com.garlador.sdk.old_sdkwv.data.PopUpMessage
import com.garlador.sdk.presentation.ISOLDialog

class InMainThreadShowPopUpMessageUseCase(
    private val handler: Handler,
    private val origin: IShowPopUpMessageUseCase
) : IShowPopUpMessageUseCase {

    override fun dialogPopup(): ISOLDialog = origin.dialogPopup()

    override fun show(
        activity: Activity,
        message: PopUpMessage,
        listener: IPopupInformationListener
    ) {
        handler.post {
            origin.show(activity, message, listener)
        }
    }
}
