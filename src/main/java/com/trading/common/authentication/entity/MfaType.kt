/*
 * The two MFA kinds, SMS and APPLICATION, each marked @Keep so shrinking keeps them.
 */
package com.trading.common.authentication.entity

import androidx.annotation.Keep

enum class MfaType {
    @Keep SMS, @Keep APPLICATION
}
