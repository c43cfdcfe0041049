package com.xm.feature.authentication.presentation.login

/**
 * What the button of a log-in error sheet runs (LegacyErrorHandler.showErrorWithButton hands it to
 * the sheet as its main action).
 */
typealias ErrorButtonAction = () -> Unit
