/*
 * Parcelable payload that InfoBottomSheet reads from its arguments: an optional title, the
 * messages to list, and an icon, where 0 means none.
 */
package com.xm.webapp.dialogs

import android.os.Parcelable
import com.trading.core.ui.databinding.BindableText
import com.xm.webapp.ui.adapter.BottomSheetInfoAdapter
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoBottomSheetData(
    val title: BindableText?,
    val infoMessages: List<BottomSheetInfoAdapter.InfoMessage>,
    val icon: Int
) : Parcelable
