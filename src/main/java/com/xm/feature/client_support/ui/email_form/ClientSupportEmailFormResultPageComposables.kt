/*
 * Wraps the success and error result pages in parameterless composable lambdas, each passing an
 * empty callback.
 */
package com.xm.feature.client_support.ui.email_form

import androidx.compose.runtime.Composable

internal val resultPageLambda1: @Composable () -> Unit = {
    ClientSupportEmailFormSuccessPage {}
}

internal val resultPageLambda2: @Composable () -> Unit = {
    ClientSupportEmailFormErrorPage {}
}
