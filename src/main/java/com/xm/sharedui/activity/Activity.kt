package com.xm.sharedui.activity

import android.content.Context
import android.os.Bundle
import com.trading.common.net.error.StepUpErrorListener
import com.xm.feature.authentication.LoginUser
import com.xm.sharedui.util.ActivityCoordinator
import com.xm.sharedui.util.LocaleActivityHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class Activity : XmActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Wrapper for coordinated interactions
     */
    @Inject
    lateinit var coordinator: ActivityCoordinator

    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleActivityHelper.instance.localizedContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StepUpErrorListener.observe(lifecycle, LoginUser(this))
    }
}
