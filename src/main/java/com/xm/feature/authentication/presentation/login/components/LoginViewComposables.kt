/*
 * Provides two row-scoped text slots for login buttons. One is a single sign-on label styled from
 * the current app theme; the other is a fixed Google sign-in label.
 */
package com.xm.feature.authentication.presentation.login.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.xm.feature.authentication.R
import com.xm.sharedui.theme.XmAppTheme

object LoginViewComposables {
    /**
     * Theme colors and typography are read inside the lambda, so the end-aligned link text follows
     * the theme active where it is composed.
     */
    val signInTextButtonLambda: @Composable RowScope.() -> Unit = {
        val colors = XmAppTheme.currentColors
        val typography = XmAppTheme.currentTypography
        Text(
            text = stringResource(R.string.single_signon_signin),
            color = colors.getLink(),
            textAlign = TextAlign.End,
            style = typography.bodyMediumBold
        )
    }
    /**
     * Unlike the label above, this text comes from neither string resources nor the theme.
     */
    val signInButtonLabelLambda: @Composable RowScope.() -> Unit = { Text("Sign in with Google") }

}
