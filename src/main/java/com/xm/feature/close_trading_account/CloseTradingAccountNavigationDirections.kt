/*
 * Builds the navigation directions for the close-account flow. Two are bare action IDs with no
 * arguments, while the error screen direction carries its code as an argument.
 */
package com.xm.feature.close_trading_account

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class CloseTradingAccountNavigationDirections {

    companion object {
        fun toRemoteFormGraph(): NavDirections = ActionOnlyNavDirections(R.id.to_close_trading_account_graph)

        fun toSuccessFlow(): NavDirections = ActionOnlyNavDirections(R.id.to_close_trading_account_success)

        fun toCloseTradingAccountErrorScreen(errorScreenCode: Int): NavDirections =
            ToCloseTradingAccountErrorScreen(errorScreenCode)
    }

    data class ToCloseTradingAccountErrorScreen(val errorScreenCode: Int) : NavDirections {
        override val actionId = R.id.to_closeTradingAccount_errorScreen

        /**
         * A new Bundle is built on each read, keyed "errorScreenCode", the key the destination
         * must use to read it.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("errorScreenCode", this@ToCloseTradingAccountErrorScreen.errorScreenCode)
            }
    }
}
