/*
 * Holds the observable fields that a data-binding layout reads for the email verification screen,
 * starting with the processing title and a transparent icon color.
 */
package com.xm.app.deeplink.emailverification.ui

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.xm.webapp.R

internal class DeepLinkEmailVerificationBindingModel(
    val context: Context,
) : DeepLinkEmailVerificationContract.BindingModel {
    val progressVisibility: ObservableInt = ObservableInt()
    val iconColor: ObservableField<Int> = ObservableField()
    val title: ObservableField<String> = ObservableField()
    val subtitle: ObservableField<String> = ObservableField()
    /**
     * Subtitle and button both start as GONE and stay hidden until something sets them visible.
     */
    val subtitleVisibility: ObservableInt = ObservableInt(View.GONE)

    val buttonText: ObservableField<String> = ObservableField()
    val buttonVisibility: ObservableInt = ObservableInt(View.GONE)
    val buttonIcon: ObservableField<Int> = ObservableField()
    var buttonStateListener: DeepLinkEmailVerificationContract.ButtonStateListener? = null

    /**
     * Read once from the context's resources when the model is built, then reused as the initial
     * title.
     */
    val defaultTitle: String = context.getString(R.string.email_verification_processing_text)

    init {
        title.set(defaultTitle)
        // Stores a color resource id, not a resolved color value.
        iconColor.set(android.R.color.transparent)
    }
}
