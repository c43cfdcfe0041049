/*
 * Row models for the account info list: an id-and-type header, a labeled value row with a color
 * and an optional copy action, and a margin warning banner whose text and colors default to fixed
 * resources.
 */
package com.xm.webapp.activities

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.trading.core.ui.databinding.BindableText
import com.xm.app.views.compose.AccountServerViewType
import com.xm.webapp.R

sealed class AccountItem {

    data class AccountInfoIdAndType(
        val serverType: AccountServerViewType,
        val accountId: String,
        val accountType: BindableText,
    ) : AccountItem()

    /**
     * layoutId defaults to "id" unless the caller sets one; every row built by the view model sets
     * its own.
     */
    data class AccountInfoScreenData(
        @StringRes val labelStringRes: Int,
        val value: String,
        @ColorRes val valueColorRes: Int,
        val layoutId: String = "id",
        val isCopyEnabled: Boolean = false,
    ) : AccountItem()

    data class WarningMarginLevel(
        @StringRes val textStringRes: Int = R.string.account_info_warning_margin_level,
        @ColorRes val backgroundColor: Int = R.color.button_color_negative,
        @ColorRes val textColor: Int = R.color.text_on_button,
        val layoutId: String = "warning_margin_level",
    ) : AccountItem()
}
