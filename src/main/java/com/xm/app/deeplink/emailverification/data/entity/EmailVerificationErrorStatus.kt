package com.xm.app.deeplink.emailverification.data.entity

import androidx.annotation.Keep

/**
 * code is the constant name in lowercase. For example, VALIDATION_TOKEN_EXPIRED gives
 * "validation_token_expired". Keep the two in step when adding constants.
 */
internal enum class EmailVerificationErrorStatus(val code: String) {
    @Keep
    INVALID_REQUEST("invalid_request"),

    @Keep
    BAD_REQUEST("bad_request"),

    @Keep
    VALIDATION_TOKEN_EXPIRED("validation_token_expired"),

    @Keep
    VALIDATION_TOKEN_NOT_FOUND("validation_token_not_found"),

    @Keep
    VALIDATION_TOKEN_WRONG_FORM_TYPE("validation_token_wrong_form_type"),

    @Keep
    SERVICE_UNAVAILABLE("service_unavailable"),

    @Keep
    UNKNOWN("unknown");

    companion object {
        /**
         * The status whose code the server sent as the error title; a missing or unknown title
         * gives UNKNOWN.
         */
        fun fromTitle(title: String?): EmailVerificationErrorStatus =
            entries.firstOrNull { it.code == title } ?: UNKNOWN
    }
}
