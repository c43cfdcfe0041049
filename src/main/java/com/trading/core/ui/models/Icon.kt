/*
 * Parcelable holder of an integer width and height, passable through Android bundles.
 */
package com.trading.core.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Icon(val width: Int, val height: Int) : Parcelable
