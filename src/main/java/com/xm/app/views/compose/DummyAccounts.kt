/*
 * Supplies fixed sample data for screens that need values without loading them: an account list,
 * profile info, account management data and landing page state. buildAccountManagementData calls
 * buildProfileAccountInfo, so both carry the same profile values. accounts and landingPageData are
 * built once, when the object is first accessed.
 */
package com.xm.app.views.compose

import com.xm.webapp.R
import com.trading.core.ui.databinding.BindableText
import com.trading.core.util.Currency
import com.trading.core.util.formatMoney
import com.trading.model.MarginLevel
import com.trading.model.toDecimal
import com.xm.app.entity.ProfitState
import com.xm.app.home.landingpage.LandingPageData
import com.xm.app.home.landingpage.promos.BigMoverWidgetState
import com.xm.app.home.landingpage.promos.PromosWidgetState
import com.xm.app.home.landingpage.promos.defaultPromo
import com.xm.app.home.landingpage.promos.sampleMovers
import com.xm.app.utils.ratioText
import com.xm.webTrader.PlatformType

/**
 * The list mixes demo, real, null-nickname and investor-server accounts. Two entries share id
 * 1111111111, so anything keyed by id will see a duplicate. Balances are preformatted strings, not
 * numbers. Entries that omit isActive or isInvestorServer take Account's default values.
 */
object DummyAccounts {
    // Predefined Account list combining all categories
    val accounts = listOf(
        // Demo Accounts
        Account(
            id = 1234567890,
            nickname = "MyFavoriteDemoAccount",
            serverName = BindableText.ofResId(R.string.xm_demo_ecn_server),
            platform = PlatformType.MT5,
            accountType = AccountServerViewType.Demo,
            balance = "\$5,930,40",
            isActive = false
        ),

        // Real Accounts
        Account(
            id = 987654321,
            nickname = "RealAccount",
            serverName = BindableText.ofResId(R.string.xm_direct_server),
            platform = PlatformType.MT4,
            accountType = AccountServerViewType.Real,
            balance = "\$1,930,40",
            isActive = true
        ),

        Account(
            id = 1111111111,
            nickname = null,
            serverName = BindableText.ofResId(R.string.xm_source_server),
            platform = PlatformType.MT5,
            accountType = AccountServerViewType.Demo,
            balance = "\$1,930,40",
            isActive = false
        ),
        Account(
            id = 1111111111,
            nickname = "MyInvestorAccount",
            serverName = BindableText.ofResId(R.string.xm_source_server),
            platform = PlatformType.MT5,
            accountType = AccountServerViewType.Real,
            balance = "\$1,930,40",
            isInvestorServer = true
        )
    )

    // Function to build ProfileAccountInfo
    fun buildProfileAccountInfo(): ProfileAccountInfo {
        // MarginLevel is given the decimals 1000 and 10000, and the leverage text comes from
        // 30.ratioText(). The demo ECN server name resource is reused here as the account type.
        return ProfileAccountInfo(
            balance = "\$10,000,00",
            margin = "\$22.57",
            marginLevel = MarginLevel(1000.0.toDecimal(), 10000.0.toDecimal()),
            marginRemaining = "\$9,977,62",
            accountType = BindableText.ofResId(R.string.xm_demo_ecn_server),
            leverage = 30.ratioText(),
            accountCurrency = "USD"
        )
    }

    // Function to build AccountManagementData
    fun buildAccountManagementData(
        pnlProfitState: ProfitState = ProfitState.forProfit("\$0.11", 0.11),
        equityPercentage: String = "6.3%",
        platformType: PlatformType = PlatformType.MT5,
        accountServerViewType: AccountServerViewType = AccountServerViewType.Demo
    ): AccountManagementData {
        // A new profile is built on each call. Changing only the profit state, equity percentage,
        // platform or server type still yields the same profile values. The accountId "123456789"
        // matches none of the ids in accounts.
        val accInfo = buildProfileAccountInfo()
        // The defaults give a demo MT5 account showing profit "$0.11" and "6.3%". The equity is
        // the integer 593040 formatted as USD by formatMoney.
        return AccountManagementData(
            accountId = "123456789",
            accountName = "AccountName",
            accountType = "Ultra Low Standard",
            equity = 593040.formatMoney(Currency.fromCode("USD")),
            pnlProfitState = pnlProfitState,
            equityPercentage = equityPercentage,
            platformType = platformType,
            serverType = accountServerViewType,
            profileAccountInfo = accInfo,
        )
    }

    /**
     * Two default promos are shown, with a fixed last-updated value of 12 minutes. The down movers
     * are the same sampleMovers sorted ascending by change, while the up movers keep sampleMovers'
     * own order.
     */
    val landingPageData = LandingPageData(
        promos = PromosWidgetState(
            promos = listOf(
                defaultPromo(),
                defaultPromo()
            )
        ),
        bigMovers = BigMoverWidgetState(
            lastUpdatedMinutes = 12,
            upMovers = sampleMovers(),
            downMovers = sampleMovers().sortedBy { it.change },
        )
    )
}
