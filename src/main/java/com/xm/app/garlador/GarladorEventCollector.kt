/*
 * Turns each GarladorEventOutput into an effect on the current screen. The effect is one of:
 * opening the additional-details or account-creation screen, toggling the loading widget, showing
 * an error and logging it, or handing off to the router's default URL for a deposit. The activity
 * and the loading widget are fetched through providers on every event, so whichever one is current
 * at that moment is used.
 */
package com.xm.app.garlador

import com.xm.webapp.R
import android.app.Activity
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.trading.common.ui.widgets.Loading
import com.trading.core.util.tag
import com.xm.app.garlador.contract.GarladorContract.GarladorEventOutput
import com.xm.legacy.LegacyErrorHandler
import com.xm.logger.BugTracker
import com.xm.webapp.managers.ActivityRouter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GarladorEventCollector(
    private val router: ActivityRouter,
    private val activityProvider: () -> Activity,
    private val loadingProvider: () -> Loading,
    private val errorHandler: LegacyErrorHandler,
    private val flow: Flow<*>,
    private val disposables: CompositeDisposable,
) : FlowCollector<GarladorEventOutput> {
    override suspend fun emit(value: GarladorEventOutput) {
        when (value) {
            GarladorEventOutput.OpenAdditionalDetailsScreen -> router.openAdditionalProfileDetails(activityProvider())
            GarladorEventOutput.OpenRemoteForm -> router.openAccountCreation(activityProvider())
            is GarladorEventOutput.Loading -> loadingProvider().setLoading(value.isLoading)
            GarladorEventOutput.RBAError -> {
                // Both error branches need the provided activity to be an AppCompatActivity; any
                // other activity makes the cast throw inside emit.
                val message = (activityProvider() as AppCompatActivity).getString(R.string.general_error_msg)
                errorHandler.showError(
                    activityProvider() as AppCompatActivity,
                    message
                )
                // Logged at debug level and tagged with the tag of the flow being handled, not the
                // tag of this class.
                BugTracker.getInstance().logWithTag(
                    Log.DEBUG,
                    flow.tag(),
                    "error in one of RBA requests"
                )
            }
            GarladorEventOutput.RFRError -> {
                val message = (activityProvider() as AppCompatActivity).getString(R.string.general_error_msg)
                errorHandler.showError(
                    activityProvider() as AppCompatActivity,
                    message
                )
                // Same handling as RBAError, differing only in the logged text.
                BugTracker.getInstance().logWithTag(
                    Log.DEBUG,
                    flow.tag(),
                    "error in one of RFR2 requests"
                )
            }
            GarladorEventOutput.GoToDeposit -> {
                // GoToDeposit hands the current activity, the shared disposables and the current
                // loading widget to the router's default-URL opening.
                router.openDefaultUrl(
                    activityProvider(),
                    disposables,
                    loadingProvider(),
                )
            }
        }
    }
}
