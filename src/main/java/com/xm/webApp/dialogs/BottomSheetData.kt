/*
 * Parcelable content for a bottom sheet. Every field is optional and defaults to null, so a sheet
 * can be described by any subset of its title, messages, buttons, actions and icon.
 */
package com.xm.webapp.dialogs

import android.os.Parcelable
import com.trading.core.ui.databinding.BindableText
import com.xm.app.models.IconData
import com.xm.webapp.ui.adapter.BottomSheetInfoAdapter
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSheetData(
    val title: BindableText? = null,
    val titleColor: Int? = null,
    val message: BindableText? = null,
    val messages: List<BottomSheetInfoAdapter.InfoMessage>? = null,
    val button: ButtonData? = null,
    val additionalMessage: BindableText? = null,
    val additionalButton: ButtonData? = null,
    val actions: List<Action>? = null,
    val icon: IconData? = null
) : Parcelable
