/*
 * Shows one closed order passed in as JSON under the "ARG_ORDER" argument. setupViews decodes it
 * and looks up the symbol's contract size. It then builds a ClosedOrderUiModel with two
 * ClosedOrderSubUiModel halves, bound with true and false, plus a profit subtype and a two-decimal
 * currency profit, and hands it to the layout as BR.value. Nothing is bound when the argument, the
 * decoded order, the logged-in user or the user's currency is missing. initData does nothing.
 */
package com.xm.webapp.fragment

import android.view.View
import com.trading.common.net.json
import com.xm.contract.feature_trading_history.data.ClosedOrder
import com.xm.webapp.BR
import com.xm.webapp.databinding.FragmentAccountHistoryBinding
import com.xm.webapp.ui.models.fragment.ClosedOrderUiModel
import com.xm.webapp.ui.uimodels.ClosedOrderSubUiModel
import com.xm.webapp.utils.views.NumberUi
import com.xm.webapp.utils.views.TextUi
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.KSerializer

@AndroidEntryPoint
internal class AccountHistoryFragment :
    Hilt_AccountHistoryFragment<FragmentAccountHistoryBinding>() {

    override fun setupViews(view: View) {
        val orderJson = requireArguments().getString("ARG_ORDER") ?: return

        val serializer: KSerializer<ClosedOrder> = ClosedOrder.serializer()
        json.decodeFromString(serializer, orderJson)?.let { order ->
            val symbolInfo = symbolsRepository.getSymbolInfo(order.symbol)
            // Without symbol info the contract size falls back to Int.MIN_VALUE as a double
            // instead of returning, so both sub models are still bound.
            val contractSize = symbolInfo?.contractSize ?: Int.MIN_VALUE.toDouble()

            val applicationModel = sharedPreference.getApplicationModel()
            userManager.getLoggedInUserModel()?.let { userModel ->
                userModel.currency?.let { curr ->
                    val context = requireContext()
                    val isTextModelShort = applicationModel.isTextModelShort
                    val orderUiModel: ClosedOrderUiModel =
                        ClosedOrderUiModel().apply {
                            openPrice = TextUi.create(order.symbol).text
                            timeStamp = TextUi.create(order.positionId.toString()).text
                            primarySubModel = ClosedOrderSubUiModel(curr)
                            primarySubModel?.bind(context, true, order, contractSize, isTextModelShort)
                            secondarySubModel = ClosedOrderSubUiModel(curr)
                            secondarySubModel?.bind(context, false, order, contractSize, isTextModelShort)
                            primarySubModel = primarySubModel
                            secondarySubModel = secondarySubModel

                            val pr = order.profit
                            // 3 = loss, 2 = profit, 1 = no change
                            subType = if (pr < 0)
                                3
                            else if (pr > 0)
                                2
                            else {
                                1
                            }

                            // Minimum and maximum fraction digits are both 2, so the profit always
                            // shows exactly two decimals in the user's currency.
                            profitLoss = NumberUi.ofCurrency(curr, order.profit)
                                .apply { setFractionDigits(2, 2) }
                                .getFormattedText()
                        }
                    binding.setVariable(BR.value, orderUiModel)
                }
            }
        }
    }

    override fun initData() {}

    companion object {
        private val TAG = AccountHistoryFragment::class.java.simpleName
    }
}
