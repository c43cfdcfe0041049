package com.xm.webapp.ui.uimodels

/**
 * Pairs a check with an error-message builder, and neither runs until it is called.
 */
data class ValidationRule(
    val rule: () -> Boolean,
    val errorMessage: () -> String
)
