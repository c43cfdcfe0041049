/*
 * Describes where a drawable comes from, as a resource id, a name or a possibly null URL, in
 * parcelable form.
 */
package com.trading.core.ui.databinding

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

sealed class DrawableSource : Parcelable {

    @Parcelize
    data class FromResource(@DrawableRes val id: Int) : DrawableSource()

    @Parcelize
    data class FromName(val name: String) : DrawableSource()

    @Parcelize
    data class FromUrl(val url: String?) : DrawableSource()
}
