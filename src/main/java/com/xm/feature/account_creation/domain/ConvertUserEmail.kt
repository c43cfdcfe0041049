/*
 * Holds a single e-mail address as a plain string.
 */
package com.xm.feature.account_creation.domain

data class ConvertUserEmail(val email: String)
