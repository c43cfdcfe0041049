package com.xm.app.documentpreview

import android.os.Parcelable
import androidx.annotation.DrawableRes
import java.io.File
import kotlinx.parcelize.Parcelize

/**
 * Sealed class which is used to unify preview of image and pdf.
 */
internal sealed class Document : Parcelable {

    /**
     * Parcelable so a Document can ride inside State through intent extras.
     */
    @Parcelize
    data class Image(
        val url: String,
        @DrawableRes val placeholder: Int
    ) : Document()

    @Parcelize
    data class Pdf(
        val file: File
    ) : Document()
}
