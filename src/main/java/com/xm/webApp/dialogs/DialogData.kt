/*
 * Parcelable bundle of a dialog's title, submit and cancel texts together with an Int colour for
 * each.
 */
package com.xm.webapp.dialogs

import android.os.Parcelable
import com.trading.core.ui.databinding.BindableText
import kotlinx.parcelize.Parcelize

@Parcelize
data class DialogData(
    val title: BindableText,
    val submitTitle: BindableText,
    val cancelTitle: BindableText,
    val titleColor: Int,
    val submitColor: Int,
    val cancelColor: Int
) : Parcelable
