package com.xm.analytics

import com.xm.analytics.parameter.Parameter

/**
 * Analytics parameters of the document validation flow: where the user came from and the
 * validation state of the live account. Both are read by the validation screen's analytics set.
 */
object DocumentValidation {

    /**
     * The place that opened document validation; travels as the "entry_point" intent extra and is
     * sent under the same key.
     */
    enum class EntryPoint(private val value: String) : Parameter {
        SIDE_MENU("SideMenu"),
        WELCOME_MESSAGE("WelcomeMessage"),
        ERROR_MESSAGE("ErrorMessage"),
        RFR2_SUCCESS("RFR2Success"),
        GARLADOR_DIALOG("GarladorDialog"),
        DEEPLINK("Deeplink"),
        AI("AI"),
        SOCIAL("Social");

        override fun apply(bundle: AnalyticsBundle) {
            bundle.putSafeString("entry_point", value)
        }
    }

    /**
     * The validation state of the live account, under "account_state" with the labels the other
     * analytics of the app send.
     */
    enum class AccountState(private val value: String) : Parameter {
        NOT_VALIDATED("NotValidated"),
        PENDING("Pending"),
        CLARIFICATION_NEEDED("ClarifNeeded"),
        VALIDATED("Validated");

        override fun apply(bundle: AnalyticsBundle) {
            bundle.putSafeString("account_state", value)
        }
    }
}
