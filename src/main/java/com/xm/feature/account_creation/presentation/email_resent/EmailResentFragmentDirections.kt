/*
 * Offers no navigation actions; the private constructor and empty companion expose nothing.
 */
package com.xm.feature.account_creation.presentation.email_resent

class EmailResentFragmentDirections private constructor() {
    companion object
}
