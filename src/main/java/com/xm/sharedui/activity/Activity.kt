package com.xm.sharedui.activity

import android.content.Context
import android.os.Bundle
import com.trading.common.net.error.StepUpErrorListener
import com.xm.sharedui.util.ActivityCoordinator
import com.xm.sharedui.util.LocaleActivityHelper

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class Activity : Hilt_Activity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Wrapper for coordinated interactions
     */
    @Inject
    lateinit var coordinator: ActivityCoordinator

    // These screens set their own content: no data-binding layout (XmActivity reads 0 so) and no
    // screen name of their own.
    override val layoutId: Int = DEFAULT_VALUE

    override val screenName: String? = null

    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleActivityHelper.activeHelper?.localizedContext(newBase) ?: newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An action that needs another MFA step opens the MFA flow for it on this screen.
        StepUpErrorListener.observe(lifecycle) { stepUpRequired ->
            coordinator.startMfaFlow(this, stepUpRequired.mfaType, stepUpRequired.actionType)
        }
    }
}
