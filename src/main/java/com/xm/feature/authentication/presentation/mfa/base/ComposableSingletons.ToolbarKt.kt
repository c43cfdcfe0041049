/*
 * Composable lambdas for ScreenToolbar: empty placeholders, back and close icons tinted with the
 * theme's on-background colour, a greeting text, and a full toolbar titled Enter code. The
 * mirrored variants draw exactly the same icons as the non-mirrored ones. toolbarEnterCodeLambda
 * is the only one here that composes another of these lambdas, passing toolbarWelcomeTextLambda as
 * its content. toolbarEnterCodeSurfaceLambda wraps it.
 */
package com.xm.feature.authentication.presentation.mfa.base

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import com.xm.sharedui.theme.XmAppTheme

val toolbarNoContentLambda: @Composable () -> Unit = @Composable {}

/**
 * A null content description marks the arrow as decorative, so accessibility services skip it,
 * unlike the close icon labelled "close".
 */
val toolbarBackIconLambda: @Composable () -> Unit = @Composable {
    Icon(
        Icons.AutoMirrored.Filled.ArrowBack,
        tint = XmAppTheme.currentColors.getOnBackground(),
        contentDescription = null,
    )
}

val toolbarCloseIconLambda: @Composable () -> Unit = @Composable {
    Icon(
        Icons.Default.Close,
        tint = XmAppTheme.currentColors.getOnBackground(),
        contentDescription = "close",
    )
}

/**
 * Identical to toolbarNoContentLambda; both emit nothing.
 */
val toolbarNoActionLambda: @Composable () -> Unit = @Composable {}

/**
 * Same icon as toolbarBackIconLambda; AutoMirrored already flips the arrow in right-to-left
 * layouts.
 */
val toolbarMirroredBackIconLambda: @Composable () -> Unit = @Composable {
    Icon(
        Icons.AutoMirrored.Filled.ArrowBack,
        tint = XmAppTheme.currentColors.getOnBackground(),
        contentDescription = null,
    )
}

val toolbarMirroredCloseIconLambda: @Composable () -> Unit = @Composable {
    Icon(
        Icons.Default.Close,
        tint = XmAppTheme.currentColors.getOnBackground(),
        contentDescription = "close",
    )
}

val toolbarWelcomeTextLambda: @Composable () -> Unit = @Composable {
    Text(text = "Welcome!")
}

val toolbarEnterCodeLambda: @Composable () -> Unit = @Composable {
    ScreenToolbar(
        screenName = "Enter code",
        actions =
            object : ToolbarActions {
                // Empty handler: tapping help in this toolbar does nothing.
                override fun onHelpClick() {
                }

                // Empty handler: tapping back does nothing either.
                override fun onBackClick() {
                }
            },
        content = toolbarWelcomeTextLambda,
    )
}
