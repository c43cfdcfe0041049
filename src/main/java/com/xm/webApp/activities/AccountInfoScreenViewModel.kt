/*
 * Turns the logged-in user and live account and profit data into an ordered list of display rows
 * for the account info screen. fetchData merges two LiveData sources into one flow, and each
 * combined value is rebuilt by buildLoadedState into an AccountInfoScreenState.Loaded that
 * replaces the Loading value held in mutableState. The UI observes only the read-only state.
 * buildLoadedState appends rows in display order and skips optional ones whose data is absent,
 * while amountColorRes picks a color from the sign of monetary values.
 */
package com.xm.webapp.activities

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.trading.model.AccountInfo
import com.trading.model.OpenPositionsProfit
import com.trading.model.marginLevelPercent
import com.trading.model.toDecimal
import com.trading.model.double
import com.xm.app.utils.ratioText
import com.xm.app.views.compose.AccountServerViewType
import com.xm.logger.BugTracker
import com.xm.webTrader.PlatformType
import com.xm.webTrader.managers.OrdersRepository
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.models.external.user.AccountModel
import com.xm.webTrader.models.external.user.UserModel
import com.xm.webapp.R
import com.xm.webapp.utils.formatMarginLevel
import com.xm.webapp.utils.getDisplayAccountType
import com.xm.webapp.utils.views.formatCurrency
import com.xm.webapp.utils.views.formatDecimal
import com.xm.webtraderutils.helpers.TimeHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class AccountInfoScreenViewModel @Inject constructor(
    private val userManager: UserManager,
    private val application: Application,
    private val ordersRepository: OrdersRepository,
) : ViewModel() {

    /**
     * Starts as Loading and stays there until fetchData produces its first combined value, or for
     * good if no user is logged in.
     */
    private val mutableState = MutableStateFlow<AccountInfoScreenState>(AccountInfoScreenState.Loading)
    val state = mutableState.asStateFlow()

    /**
     * Nothing leaves Loading until this is called; each call launches a new collection in
     * viewModelScope that runs until the ViewModel is cleared.
     */
    fun fetchData() {
        viewModelScope.launch {
            // With no logged-in user the coroutine ends here and state remains Loading.
            val userModel = userManager.loggedInUserModel ?: return@launch
            // combine waits until both the total profit and the account have emitted once, then
            // rebuilds the whole row list whenever either one changes.
            combine(
                ordersRepository.totalProfit.asFlow(),
                UserModel.getAccountLive().asFlow()
            ) { totalProfitValue, account ->
                buildLoadedState(userModel, totalProfitValue, account)
            }
                .catch {
                    // An upstream failure is logged and then ends the flow, so the last emitted
                    // state stays on screen and no further updates arrive.
                    BugTracker.getInstance().logAsync(
                        2, "AccountInfoScreenVM",
                        "Failed to collect flow from fetchData", it, null
                    )
                }.collect {
                    // StateFlow drops a value equal to the current one, so a Loaded list that is
                    // unchanged under data class equality does not notify collectors again.
                    mutableState.emit(it)
                }
        }
    }

    private fun buildLoadedState(
        userModel: UserModel,
        totalProfitValue: Double,
        account: AccountModel,
    ): AccountInfoScreenState.Loaded {
        val balance = account.balance.toDecimal()
        // Profit is wrapped as already loaded, because this code only runs once a total has
        // arrived.
        val profitState = OpenPositionsProfit.Loaded(totalProfitValue.toDecimal())
        val accountInfo = AccountInfo(
            balance = balance,
            pnl = profitState,
            margin = account.margin.toDecimal(),
            credit = account.credit.toDecimal()
        )

        // Rows are shown in the order they are appended, so moving a block here moves it on
        // screen.
        val uiData = mutableListOf<AccountItem>()
        // A null currency becomes empty, so formatting and the currency row still proceed.
        val currencyCode = userModel.currency.orEmpty()
        uiData += AccountItem.AccountInfoIdAndType(
            serverType = AccountServerViewType.fromServerType(userModel.serverType),
            accountId = account.accountId.toString(),
            accountType = userModel.getDisplayAccountType(),
        )
        uiData += AccountItem.AccountInfoScreenData(
            labelStringRes = R.string.account_info_balance_label,
            value = formatCurrency(currencyCode, account.balance),
            valueColorRes = amountColorRes(account.balance),
            layoutId = "balance",
        )
        // The profit row reads its value back from profitState, so it shows the same number that
        // is passed to AccountInfo.
        uiData += AccountItem.AccountInfoScreenData(
            labelStringRes = R.string.account_info_profit_title,
            value = formatCurrency(currencyCode, profitState.double),
            valueColorRes = amountColorRes(profitState.double),
            layoutId = "profit",
        )
        // Equity here, and free margin below, come from AccountInfo as decimals and are converted
        // to Double only to pick a color.
        uiData += AccountItem.AccountInfoScreenData(
            labelStringRes = R.string.account_info_equity_label,
            value = accountInfo.equity.formatDecimal(currencyCode),
            valueColorRes = amountColorRes(accountInfo.equity.toDouble()),
            layoutId = "equity",
        )
        uiData += AccountItem.AccountInfoScreenData(
            labelStringRes = R.string.account_info_margin_level_label,
            value = accountInfo.marginLevel.formatMarginLevel(application),
            valueColorRes = R.color.text_primary,
            layoutId = "margin_level",
        )
        // Warn when a known margin level has dropped to 20% or below
        val marginLevelPercent = accountInfo.marginLevel.marginLevelPercent()
        // For example, 15.0 adds the warning directly below the margin level row, while 25.0 or
        // 0.0 adds none.
        if (marginLevelPercent != 0.0 && marginLevelPercent <= 20.0) {
            uiData += AccountItem.WarningMarginLevel()
        }
        uiData += AccountItem.AccountInfoScreenData(
            labelStringRes = R.string.account_info_margin_label,
            value = formatCurrency(currencyCode, account.margin),
            valueColorRes = amountColorRes(account.margin),
            layoutId = "margin",
        )
        uiData += AccountItem.AccountInfoScreenData(
            labelStringRes = R.string.account_info_free_margin_label,
            value = accountInfo.marginInfo.freeMargin.formatDecimal(currencyCode),
            valueColorRes = amountColorRes(accountInfo.marginInfo.freeMargin.toDouble()),
            layoutId = "free_margin",
        )
        // An empty registration date is treated like a missing one, and the row is omitted.
        userModel.userAccount?.registrationDate?.takeIf { it.isNotEmpty() }?.let {
            uiData += AccountItem.AccountInfoScreenData(
                labelStringRes = R.string.account_info_registration_date_label,
                value = TimeHelper.parseRegistrationDate(it),
                valueColorRes = R.color.text_selected,
                layoutId = "account_created_on",
            )
        }
        uiData += AccountItem.AccountInfoScreenData(
            labelStringRes = R.string.account_info_currency_label,
            value = currencyCode,
            valueColorRes = R.color.text_selected,
            layoutId = "account_currency",
        )
        uiData += AccountItem.AccountInfoScreenData(
            labelStringRes = R.string.account_info_leverage_label,
            value = ratioText(account.leverage).resolve(application),
            valueColorRes = R.color.text_selected,
            layoutId = "leverage",
        )
        // Like the optional rows around it, this row is added only when userAccount is present.
        userModel.userAccount?.let { userAccount ->
            uiData += AccountItem.AccountInfoScreenData(
                labelStringRes = R.string.account_info_platform_type_label,
                value = PlatformType.fromName(userAccount.platformType).label,
                valueColorRes = R.color.text_selected,
                layoutId = "platform_type",
            )
        }
        // A null commercial name omits the row; this is the only row that allows copying its
        // value.
        userModel.userAccount?.serverCommercialName?.let {
            uiData += AccountItem.AccountInfoScreenData(
                labelStringRes = R.string.account_info_server_name_label,
                value = it,
                valueColorRes = R.color.text_selected,
                layoutId = "server",
                isCopyEnabled = true,
            )
        }
        return AccountInfoScreenState.Loaded(uiData)
    }

    /**
     * Negative values get the negative color and positive values the positive one; zero, and NaN
     * because both comparisons are false, fall back to text_primary. For example, -3.5 is shown as
     * negative.
     */
    private fun amountColorRes(d: Double): Int {
        return when {
            d < 0 -> R.color.button_color_negative
            d > 0 -> R.color.button_color_positive
            else -> R.color.text_primary
        }
    }
}
