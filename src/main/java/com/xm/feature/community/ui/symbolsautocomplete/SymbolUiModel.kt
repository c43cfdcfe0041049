/*
 * Holds one symbol's display name, symbol text and icon URL, made parcelable through Parcelize.
 */
package com.xm.feature.community.ui.symbolsautocomplete

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SymbolUiModel(
    val displayName: String,
    val symbol: String,
    val iconUrl: String,
) : Parcelable
