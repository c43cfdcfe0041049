/*
 * An Android activity where the user switches app-based and email MFA on or off. The view model's
 * state drives the Compose content. Its loading flow shows or hides a blocking overlay that is
 * laid over the window's content view. Toggle changes go to onToggleChanged. Switching a type on
 * starts a set-up flow through the coordinator. Switching it off, and replaying a disable after a
 * step-up, both go to viewModel.disable.
 */
package com.xm.feature.authentication.presentation.mfa.chooser

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.trading.common.net.error.StepUpEvent
import com.trading.common.net.error.StepUpEventListener
import com.trading.common.ui.util.collectAsStateWithLifecycle
import com.trading.common.ui.widgets.BlockingLoader
import com.trading.common.ui.widgets.ViewGroupBlockingLoader
import com.trading.model.MfaType
import com.xm.feature.authentication.R
import com.xm.feature.authentication.presentation.AuthenticationCoordinator
import com.xm.feature.authentication.presentation.mfa.MfaSession
import com.xm.sharedui.theme.XmAppTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MfaFlowChooserScreen() : Hilt_MfaFlowChooserScreen(), BlockingLoader {


    /**
     * This overlay belongs to this screen. It can only appear over the window once onCreate has
     * attached it to the content view.
     */
    private val blockingLoader: ViewGroupBlockingLoader = ViewGroupBlockingLoader()


    @Inject
    lateinit var authenticationCoordinator: AuthenticationCoordinator


    private val viewModel: MfaFlowChooseViewModel by viewModels()

    /**
     * This forwards unchanged to the view-group loader. The isLoading collector passes only the
     * flag, so the other arguments take the defaults declared in BlockingLoader.
     */
    override fun show(show: Boolean, context: Context?, icon: Drawable?, message: CharSequence?) {
        blockingLoader.show(show, context, icon, message)
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // If the content root can't be found, the loader is never attached.
        val contentView: ViewGroup? = window.decorView.findViewById(android.R.id.content)
        contentView?.let { blockingLoader.attachToParent(this, it) }
        // Any failure while setting the status bar colour is swallowed, so the screen still opens.
        runCatching {
            window.statusBarColor =
                ContextCompat.getColor(this, R.color.xmTitleColor)
        }
        setContent {
            XmAppTheme {
                // Each new state recomposes the content, and both values are read from that same
                // state.
                val state = viewModel.state.collectAsStateWithLifecycle()
                val isEmailMfaAvailable = state.value.isEmailMfaAvailable
                val mfaPreferences = state.value.mfaPreferences
                MfaFlowChooserScreenContent(
                    isEmailMfaAvailable,
                    mfaPreferences,
                    { finish() },
                    { type, checked -> onToggleChanged(type, checked) }
                )
            }
        }
        // The collection runs in lifecycleScope, so it lasts until the activity is destroyed, not
        // only while it is visible.
        viewModel.isLoading.onEach { show(it) }.launchIn(lifecycleScope)
        // A disable that needed a step-up verification is sent again once the step-up is done.
        StepUpEventListener.observe(lifecycle) { event ->
            when (event) {
                is StepUpEvent.MfaDisable -> viewModel.disable(event.mfaType)
            }
        }
    }

    /**
     * Switching a kind of MFA on runs its set-up flow (MFA screen, settings session); switching it
     * off asks the server to disable it.
     */
    private fun onToggleChanged(type: MfaToggleType, checked: Boolean) {
        // The when is exhaustive over MfaToggleType, so adding a toggle type forces a mapping
        // here.
        val mfaType = when (type) {
            MfaToggleType.AppMfa -> MfaType.APPLICATION
            MfaToggleType.EmailMfa -> MfaType.EMAIL
        }
        if (checked) {
            authenticationCoordinator.startMfa(this, MfaSession.Settings(mfaType))
        } else {
            viewModel.disable(mfaType)
        }
    }
}
