/*
 * Provides composable previews of the security-code screen, each built from a fixed sample code
 * and the no-op emptyActions. The copied and uncopied variants differ only in isCodeCopied, which
 * switches the hint that CopyBloc shows. The four internal lambdas render the screen directly, and
 * the four private ones each place one of those same lambdas inside a Material Surface as its
 * content.
 */
package com.xm.feature.authentication.presentation.mfa.entersecuritycode

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * Each Preview lambda builds the same screen as the Surface lambda for its state; only the name
 * tells them apart.
 */
internal val unCopiedPreviewLambda = @Composable {
    EnterSecurityCodeScreen(
        state = EnterSecurityCodeState(
            securityCode = "O2ZR564XCKGJWL2MLO2ZR564XCKGJWL2ML",
            isCodeCopied = false,
        ),
        actions = emptyActions,
    )
}

internal val unCopiedSurfaceLambda = @Composable {
    EnterSecurityCodeScreen(
        state = EnterSecurityCodeState(
            securityCode = "O2ZR564XCKGJWL2MLO2ZR564XCKGJWL2ML",
            isCodeCopied = false,
        ),
        actions = emptyActions,
    )
}

internal val copiedPreviewLambda = @Composable {
    EnterSecurityCodeScreen(
        state = EnterSecurityCodeState(
            securityCode = "O2ZR564XCKGJWL2MLO2ZR564XCKGJWL2ML",
            isCodeCopied = true,
        ),
        actions = emptyActions,
    )
}

internal val copiedSurfaceLambda = @Composable {
    EnterSecurityCodeScreen(
        state = EnterSecurityCodeState(
            securityCode = "O2ZR564XCKGJWL2MLO2ZR564XCKGJWL2ML",
            isCodeCopied = true,
        ),
        actions = emptyActions,
    )
}

private val surfaceOfUnCopiedPreviewLambda = @Composable {
    Surface(
        content = unCopiedPreviewLambda,
    )
}

private val surfaceOfUnCopiedSurfaceLambda = @Composable {
    Surface(
        content = unCopiedSurfaceLambda,
    )
}

private val surfaceOfCopiedPreviewLambda = @Composable {
    Surface(
        content = copiedPreviewLambda,
    )
}

private val surfaceOfCopiedSurfaceLambda = @Composable {
    Surface(
        content = copiedSurfaceLambda,
    )
}
