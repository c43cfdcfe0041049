package com.xm.sharedui.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.xm.sharedui.R
import com.xm.sharedui.components.ErrorScreen

@Composable
fun GenericErrorScreen(
  errorCode: String? = null,
  errorMessage: String? = null,
  onRetry: () -> Unit = {},
  onClickClose: () -> Unit,
) {
  // The title is always the fallback error string; retry defaults to a no-op, so only close is
  // required.
  // The message is the error's text, or its code when it has none; the button retries.
  ErrorScreen(
    title = stringResource(R.string.F_ERROR_FALLBACK_MESSAGE),
    message = errorMessage ?: errorCode,
    buttonText = stringResource(R.string.button_try_again),
    onButtonClick = onRetry,
    onClickClose = { onClickClose() },
  )
}

private val genericErrorScreenSample: @Composable () -> Unit = {
  GenericErrorScreen(errorCode = "", onClickClose = {})
}
