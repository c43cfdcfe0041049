/*
 * Pairs a button's text with its ButtonStyle, and is Parcelable so it can be parceled with a
 * sheet's content.
 */
package com.xm.webapp.dialogs

import android.os.Parcelable

import com.trading.core.ui.databinding.BindableText
import com.xm.webapp.views.custom.ButtonStyle

import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonData(
    val title: BindableText,
    val buttonStyle: ButtonStyle,
) : Parcelable
