/*
 * A parcelable pair of icon and title resource IDs, passed through fragment arguments.
 */
package com.xm.webapp.dialogs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Action(
    val iconRes: Int,
    val titleRes: Int
) : Parcelable
