/*
 * Groups a profile's account figures for display: balance, margins and currency as strings, with
 * margin level, account type and leverage as typed values.
 */
package com.xm.app.views.compose

import com.trading.core.ui.databinding.BindableText
import com.trading.model.MarginLevel

data class ProfileAccountInfo(
    val balance: String,
    val margin: String,
    val marginLevel: MarginLevel,
    val marginRemaining: String,
    val accountType: BindableText,
    val leverage: BindableText.FromString,
    val accountCurrency: String,
)
