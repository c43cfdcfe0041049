package com.xm.app.switch_account

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.trading.core.ui.databinding.BindableText
import com.xm.app.R

/**
 * Rows of the switch-account list (SwitchAccountViewModel.accountItems), one layout each
 * (holder_switch_account, _header, _footer, _footer_investor).
 */
interface SwitchAccountContract {

    enum class SectionType(val text: BindableText, @ColorRes val textColorRes: Int, @ColorRes val backgroundRes: Int) {
        MT5(BindableText.ofResId(R.string.switch_account_section_mt5), R.color.home_top_bar_content, R.color.almostWhiteFixed),
        MT4(BindableText.ofResId(R.string.switch_account_section_mt4), R.color.home_top_bar_content, R.color.almostWhiteFixed),
    }

    sealed class ListItem {

        /**
         * One trading account. [serverName] is the account's server type ("demo", "real",
         * "investor"), [serverColor] the label of that type (shown on its coloured badge,
         * [dotBackgroundRes]); [showDemoBadge] marks an investor (read-only) account.
         * The row's binding reads the derived names below.
         */
        data class Account(
            val id: Int,
            val name: String?,
            val accountTypeDisplay: String?,
            val serverName: String?,
            val platformLabel: String,
            val isCurrent: Boolean,
            val isMT5: Boolean,
            val serverColor: BindableText,
            val showDemoBadge: Boolean,
            @ColorRes val dotBackgroundRes: Int,
        ) : ListItem() {
            val accountId: Int get() = id
            val accountType: String? get() = serverName
            val statusLabel: BindableText get() = serverColor
            val balance: String? get() = accountTypeDisplay
            val checkText: String get() = platformLabel
            val actionText: String? get() = name

            /** The current account is marked and can't be chosen again. */
            val isDisabled: Boolean get() = isCurrent

            /** An investor account is read-only: its type badge replaces the platform label. */
            val isLocked: Boolean get() = showDemoBadge
        }

        data class SectionTitle(val type: SectionType) : ListItem()

        /**
         * The buttons under the accounts, usable as the caller's UserModel checks say: open an
         * additional account for a user with a real account ([hasRealAccount]: hasValidAccounts)
         * and open a live account (shown as [isSecondaryButtonVisible] says) for a user with an
         * account off the real server, a demo one ([hasDemoAccount]: hasLiveAccount).
         */
        data class Footer(
            val hasRealAccount: Boolean,
            val hasDemoAccount: Boolean,
            val isEmailLogin: Boolean,
            val isSecondaryButtonVisible: Boolean,
        ) : ListItem() {
            @StringRes
            val primaryButtonText: Int = R.string.switch_account_open_additional_account
            val isPrimaryButtonEnabled: Boolean get() = hasRealAccount

            @StringRes
            val secondaryButtonText: Int = R.string.switch_account_open_live_account
            val isSecondaryButtonEnabled: Boolean get() = hasDemoAccount
        }

        object InvestorFooter : ListItem()

        object Loading : ListItem()
    }
}
