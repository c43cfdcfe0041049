/*
 * Shows a themed disclaimer for a chosen client support option: a title, a description with links
 * filled in from the brand code and privacy policy texts, and an OK button. When the user
 * confirms, the entry point and option go to DisclaimerPresenter, which opens the option, and then
 * hide is called. The only way the sheet closes itself is through the OK button.
 */
package com.xm.feature.client_support.ui.bottomsheets.disclaimer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.trading.common.ui.compose.LinkText
import com.trading.core.ui.databinding.BindableText
import com.xm.feature.client_support.ClientSupportEntryPoint
import com.xm.feature.client_support.ClientSupportOption
import com.xm.feature.client_support.Disclaimer
import com.xm.feature.client_support.R
import com.xm.sharedui.components.Button
import com.xm.sharedui.theme.XmAppTheme
import com.xm.webTrader.models.external.user.UserBrand

/**
 * The option must have a disclaimer, and that disclaimer must have a title; if either is null,
 * composition throws. privacyPolicy and chatAppPrivacyPolicy are only used as format arguments for
 * the description.
 */
@Composable
fun DisclaimerBottomSheet(
    clientSupportOption: ClientSupportOption,
    clientSupportEntryPoint: ClientSupportEntryPoint,
    userBrand: UserBrand,
    presenter: DisclaimerPresenter,
    hide: () -> Unit,
    privacyPolicy: String,
    chatAppPrivacyPolicy: String,
    gotoPrivacyPolicy: () -> Unit,
) {
    XmAppTheme {
        Column(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 20.dp)
                .padding(horizontal = 28.dp),
        ) {
            val disclaimer = clientSupportOption.disclaimer!!
            Text(
                text = stringResource(id = disclaimer.title!!),
                modifier = Modifier.padding(bottom = 8.dp),
                style = XmAppTheme.currentTypography.screenTitle,
            )
            // There is no else branch, so the compiler requires every Disclaimer value to be
            // covered, and any new value needs its own branch here.
            val disclaimerDescription = when(disclaimer) {
                Disclaimer.LIVE_CHAT -> {
                    // Live chat's text takes only the privacy policy argument; the other
                    // disclaimers take three, in a fixed order matching their string placeholders.
                    BindableText.ofResId(
                        disclaimer.description,
                        *arrayOf(privacyPolicy),
                    )
                }
                // All four chat apps share one argument layout, so a chat app whose text needs
                // different values must be given its own branch.
                Disclaimer.WHATS_APP,
                Disclaimer.TELEGRAM,
                Disclaimer.LINE_APP,
                Disclaimer.VIBER -> {
                    BindableText.ofResId(
                        disclaimer.description,
                        *arrayOf(userBrand.getBrandCode(), privacyPolicy, chatAppPrivacyPolicy),
                    )
                }
            }
            // The description is resolved with the current context and then shown with the Uri
            // handler and a webView callback that calls gotoPrivacyPolicy. The callback is
            // remembered per gotoPrivacyPolicy, so it keeps its identity across recompositions.
            LinkText(
                text = disclaimerDescription.resolve(LocalContext.current),
                uriHandler = LocalUriHandler.current,
                modifier = Modifier
                    .padding(top = 0.dp, bottom = 26.dp),
                style = XmAppTheme.currentTypography.bodyMedium.copy(
                    color = XmAppTheme.currentColors.getOnSurface(),
                ),
                linkColor = XmAppTheme.currentColors.getSecondary(),
                webView = remember(gotoPrivacyPolicy) { { gotoPrivacyPolicy() } },
            )
            Button(
                text = stringResource(R.string.common_ok),
                onClick = remember(presenter, clientSupportOption, clientSupportEntryPoint, hide) { {
                    // The option is opened before hide runs.
                    presenter.openOption(clientSupportEntryPoint, clientSupportOption)
                    hide()
                } },
            )
        }
    }
}
