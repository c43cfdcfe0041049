/*
 * Treats an email as internal when allowedEmails holds it exactly, or when the text after its
 * first @ equals a trusted domain.
 */
package com.xm

import kotlin.text.substringAfter

object AnalyticsUtils {
  val trustedDomains =
    arrayOf("acme-group.example", "acme.example")

  var allowedEmails = listOf<String>()
    set(value) {
      val emails = value
      field = emails.toList()
    }

  fun isInternalEmail(email: String): Boolean =
    allowedEmails.contains(email).or(
      trustedDomains.any {
        email.substringAfter("@", email) == it
      }
    )
}
