/*
 * Keeps the options screen's top-bar title and back icon as composable lambdas stored once in an
 * object, so callers reuse the same instances.
 */
package com.xm.feature.password_update.presentation

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.xm.feature.password_update.R
import com.xm.sharedui.theme.XmAppTheme

object ManagePasswordsScreenContentSingletons {
    /**
     * The title text comes from a string resource and is drawn in the on-background color of the
     * current theme colors.
     */
    @JvmField
    val topBarTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.manage_passwords_title),
            color = XmAppTheme.currentColors.getOnBackground()
        )
    }


    @JvmField
    val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = "Back",
            tint = XmAppTheme.currentColors.getOnBackground()
        )
    }
}
