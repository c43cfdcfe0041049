/*
 * Pending multi-factor login for one channel. Each subclass passes a fixed MfaType to the base
 * constructor and overrides only session and userId, so a variant's type is set by its class.
 */
package com.trading.model

import org.threeten.bp.ZonedDateTime

sealed class MfaLogin(open val type: MfaType, open val session: String, open val userId: String) {

    data class Application(override val session: String, override val userId: String) :
        MfaLogin(type = MfaType.APPLICATION, session = session, userId = userId)

    /**
     * Only the SMS variant adds an expiration and a phone.
     */
    data class Sms(
        val expiration: ZonedDateTime,
        val phone: String,
        override val session: String,
        override val userId: String
    ) : MfaLogin(type = MfaType.SMS, session = session, userId = userId)

    data class Email(override val session: String, override val userId: String) :
        MfaLogin(type = MfaType.EMAIL, session = session, userId = userId)
}
