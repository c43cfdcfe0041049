/*
 * Pauses the activity's prompt handling while the stay-connected bottom sheet is on screen:
 * showing it detaches the prompt observers tied to the activity, and dismissing it registers the
 * given observer again.
 */
package com.xm.app

import androidx.appcompat.app.AppCompatActivity
import com.trading.core.streams.EventObserver
import com.xm.app.stayconnected.StayConnectedBottomSheet
import com.xm.webTrader.managers.PromptType

class StayConnectedCallbackImpl(
    val component: XmActivityUserAwareComponent,
    val activity: AppCompatActivity,
    val observer: EventObserver<PromptType>,
) :
    StayConnectedBottomSheet.Callback {
    override fun onShow() {
        component.promptManager.prompts.removeObservers(activity)
    }

    override fun onDismiss() {
        component.promptManager.prompts.observe(
            activity,
            observer,
        )
    }
}
