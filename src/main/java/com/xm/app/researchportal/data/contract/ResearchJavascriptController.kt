package com.xm.app.researchportal.data.contract

import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import com.trading.core.util.Logger
import com.xm.app.researchportal.data.ResearchOrderType
import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.data.AccountType
import com.xm.logger.BugTracker
import com.xm.util.BugTrackerLogger
import com.xm.webapp.R
import com.xm.webapp.dialogs.BottomSheetMessagesProvider
import com.xm.webapp.managers.ActivityRouter
import com.xm.webapp.managers.XmSharedPreference
import java.io.Serializable

/**
 * This controller will be called from the JavaScript, and will be exposed as a global object
 * named "ResearchPortalMobile". This object must follow contract between JavaScript and native
 * code, in order to receive notifications about events happened on the JavaScript side.
 *
 * Its the bridge or message mediator between the JavaScript and the Native code, used to exchange
 * messages or notifications between them.
 */
class ResearchJavascriptController(
    private val activity: AppCompatActivity,
    private val activityRouter: ActivityRouter,
    private val sharedPreference: XmSharedPreference,
    private val symbolsRepository: SymbolsRepository?,
    private val accountType: AccountType,
    private val finish: () -> Unit,
) : ResearchJavascriptCallback, Serializable {

    /**
     * What JavaScript will call when mobile market order is pressed.
     */
    @Suppress("UNUSED")
    @JavascriptInterface
    fun mobileMarketOrder(chosenSymbol: String, orderType: String) {
        // A null repository or an unknown symbol launches nothing, shows the symbols-syncing sheet
        // instead and leaves the activity open.
        symbolsRepository?.getDisplayName(chosenSymbol, accountType)?.let { displayName ->
            BugTracker.getInstance().logAsync(
                2,
                "ResearchPortal",
                "on order pressed (mobileMarketOrder)",
                null,
                mapOf(
                    "symbol" to displayName,
                    "orderType" to orderType
                )
            )
            // The saved amount is looked up by the raw symbol passed from JavaScript, not by its
            // display name.
            val amount =
                sharedPreference.getChartSymbolSettings(chosenSymbol).quantity
            // An order type that matches no ResearchOrderType value is logged as an error and
            // treated as BUY, so a bad value still opens an order screen.
            val modifiedOrderType = ResearchOrderType.values()
                .find { it.value == orderType } ?: run {
                BugTrackerLogger.log(
                    Logger.Level.ERROR,
                    tag = "ResearchOrderType",
                    message = "Invalid order type value: $orderType",
                )
                ResearchOrderType.BUY
            }
            // The BUY and SELL launches differ only in the sixth argument, 0 for BUY and 1 for
            // SELL.
            when (modifiedOrderType) {
                ResearchOrderType.BUY -> activityRouter.launchOrderScreen(
                    activity,
                    80,
                    displayName,
                    null,
                    0,
                    0,
                    amount
                )

                ResearchOrderType.SELL -> activityRouter.launchOrderScreen(
                    activity,
                    80,
                    displayName,
                    null,
                    0,
                    1,
                    amount
                )
            }
            // The portal closes only after an order screen was launched.
            finish()
        } ?: run {
            // Shown only when no display name could be resolved.
            BottomSheetMessagesProvider.create(
                title = activity.getString(R.string.OOPS),
                subTitle = activity.getString(R.string.MESSAGE_SYMBOLS_LIST_SYNCING),
            ).let { it.show(activity.supportFragmentManager, it.tag) }
        }
    }

    companion object
}
