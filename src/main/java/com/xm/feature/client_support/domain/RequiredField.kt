/*
 * Shared contract letting text fields and the checkbox report validity the same way.
 */
package com.xm.feature.client_support.domain

interface RequiredField {
    fun isValid(): Boolean
}
