package com.xm.app.views.compose

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.xm.webapp.R

/**
 * The kind of trading server an account lives on, as the account badge (AccountServerView) shows
 * it: its label and the badge's colours.
 */
enum class AccountServerViewType(
    @StringRes val titleRes: Int,
    @ColorRes val backgroundColorRes: Int,
    @ColorRes val textColorRes: Int,
) {
    Demo(R.string.account_server_type_demo, R.color.account_server_demo_background, R.color.account_server_badge_text),
    Real(R.string.account_server_type_real, R.color.account_server_real_background, R.color.account_server_badge_text),
    Investor(R.string.account_server_type_investor, R.color.account_server_investor_background, R.color.account_server_badge_text);

    companion object {
        /** "real" is a real-money server; any other server type is shown as demo. */
        fun fromServerType(serverType: String?): AccountServerViewType =
            if (serverType == "real") Real else Demo
    }
}
