package com.xm.feature.account_creation.presentation.error

/**
 * The action a form-error bottom sheet runs from its main button (ApplicationCoordinator calls it
 * before finishing the activity).
 */
fun interface FormErrorCallback {
    fun onAction()
}
