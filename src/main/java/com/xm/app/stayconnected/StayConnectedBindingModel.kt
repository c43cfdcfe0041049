/*
 * Builds the sheet's texts once, from string resources, as observable fields for data binding;
 * nothing here updates them later.
 */
package com.xm.app.stayconnected

import com.xm.webapp.R
import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.databinding.ObservableField

class StayConnectedBindingModel(
    context: Context,
    privacyUrl: String
) {
    /**
     * The title resource is formatted with another resource's text as its argument.
     */
    val title = ObservableField<String>(context.getString(R.string.AuthenticationMigrateTitle, context.getString(R.string.AuthenticationXimpleTrader)))
    /**
     * The privacy URL is put into the resource first, then the result is parsed as legacy-mode
     * HTML, so its markup becomes styled spans.
     */
    val privacyMessage =
        ObservableField<Spanned>(
            HtmlCompat.fromHtml(
                context.getString(R.string.AuthenticationMigratePrivacyPolicy, privacyUrl),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
            ),
        )
}
