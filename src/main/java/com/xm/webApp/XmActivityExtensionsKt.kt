/*
 * Activity extensions shared by the app's screens. They build an AndroidViewModel through Hilt's
 * creation-callback factory, reapply the layout direction and recreate the activity, and show a
 * single progress dialog. They also update the connection banner from network and websocket state,
 * and route RFR form events. The banner and RFR helpers return nothing: they write into a binding
 * model or call the activity's router, error handler and RBA manager.
 */
@file:JvmName("XmActivityExtensionsKt")

package com.xm.webapp

import android.text.SpannableStringBuilder

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.xm.contract.feature_websocket.model.WebSocketStatus
import com.xm.data.AccountCreationType
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.managers.RBAManager.RBAEvent
import com.xm.webTrader.managers.RFRAdvancedManager.RFREvent
import com.xm.webapp.activities.XmActivity
import com.xm.webapp.dialogs.ProgressDialogFragment
import com.xm.webapp.managers.AnimationManager
import com.xm.webapp.ui.models.ConnectionLabelUM
import dagger.hilt.android.lifecycle.withCreationCallback
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun <VMF> ComponentActivity.createActivityViewModel(
    modelClass: Class<out AndroidViewModel>,
    callback: (VMF) -> AndroidViewModel
): AndroidViewModel {
    val factoryPromise = defaultViewModelProviderFactory
    // withCreationCallback attaches the callback to the extras so the Hilt factory can hand it the
    // assisted factory. ViewModelProvider returns any model already held in viewModelStore instead
    // of creating a new one.
    val extras = defaultViewModelCreationExtras.withCreationCallback(callback)
    return ViewModelProvider(viewModelStore, factoryPromise, extras).get(modelClass)
}

fun Activity.reapplyLayoutDirection() {
    // The decor view's direction is set from the default locale only on API 26 and up. recreate()
    // runs on every API level.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        when (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())) {
            View.LAYOUT_DIRECTION_RTL -> window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
            else -> window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
    }
    recreate()
}

fun AppCompatActivity.showProgressDialog(message: String) {
    val tag = "PROGRESS_DIALOG_TAG"
    // A dialog already present under this tag blocks a second one, so repeated calls show only one
    // dialog and the existing dialog's message is not updated.
    if ((supportFragmentManager.findFragmentByTag(tag) as ProgressDialogFragment?) == null) {
        val fragment: Fragment = ProgressDialogFragment()
        val args = Bundle()
        args.putString(ProgressDialogFragment.ARG_MESSAGE, message)
        fragment.arguments = args
        supportFragmentManager.beginTransaction()
            .add(fragment, tag)
            .commit()
    }
}

fun Activity.updateConnectionLabel(
    connectionLabelBindingModel: ConnectionLabelUM,
    webSocketStatus: WebSocketStatus,
    networkConnectivity: XmWebTrader
) {
    // The banner shows when the socket is inactive or the network is down, and hides only when
    // both are fine.
    AnimationManager.animateVisibility(
        findViewById(R.id.connectionLabelLayout),
        !(webSocketStatus.isActive && networkConnectivity.isNetworkConnected())
    )

    // Being offline overrides any socket state, so the status switch below is skipped.
    if (!networkConnectivity.isNetworkConnected()) {
        connectionLabelBindingModel.text.set(SpannableStringBuilder(getString(R.string.no_internet_connection_state)))
        val backgroundColor: Int = ContextCompat.getColor(this, R.color.e_l)
        connectionLabelBindingModel.backgroundColor.set(backgroundColor)
        return
    }

    val status: Int = webSocketStatus.state
    val labelText = connectionLabelBindingModel.text
    val labelColor = connectionLabelBindingModel.backgroundColor

    // States 2 and 3 set the reconnecting text, and states 0, 1 and 4 set the synchronization
    // text. Any other value leaves the label text and color unchanged.
    when (status) {
        2, 3 -> {
            labelText.set(SpannableStringBuilder(getString(R.string.reconnecting_state)))
            labelColor.set(ContextCompat.getColor(this, R.color.createPinLayoutColor))
            return
        }

        0, 1, 4 -> {
            labelText.set(SpannableStringBuilder(getString(R.string.synchronization_state)))
            labelColor.set(ContextCompat.getColor(this, R.color.new_ui_teal_dark))
            return
        }

        else -> {}
    }
}

suspend fun XmActivity.handleRfrEvent(event: RFREvent) {
    when (event) {
        is RFREvent.Loading -> (setLoading(event.isLoading))

        // A skipped RFR form moves on to the deposit RBA check. Its events are collected in
        // lifecycleScope, so collection stops when the activity's lifecycle ends.
        RFREvent.FormSkipped -> {
            rbaManager.check(AccountCreationType.RBAForm.Deposit).onEach { event ->
                when (event) {
                    RBAEvent.FormLoad -> router.openAccountCreation(this)
                    RBAEvent.FormSkip -> router.resolveAndOpenUrl(this, disposables, 6, this)
                    is RBAEvent.FormError -> legacyErrorHandler.showMessage(this, getString(R.string.errorUpdatingServer))
                    is RBAEvent.SetLoading -> (setLoading(event.isLoading))
                }
            }.launchIn(lifecycleScope)
        }

        // Additional profile details open first if they have not been seen yet. Otherwise account
        // creation opens directly.
        RFREvent.FormLoaded.NotSeenAdditionalDetails -> router.openAdditionalProfileDetails(this)
        RFREvent.FormLoaded.SeenAdditionalDetails -> router.openAccountCreation(this)
        is RFREvent.FormError -> legacyErrorHandler.showMessage(this, getString(R.string.errorUpdatingServer))
        is RFREvent.FormAction -> (Unit)
    }
}
