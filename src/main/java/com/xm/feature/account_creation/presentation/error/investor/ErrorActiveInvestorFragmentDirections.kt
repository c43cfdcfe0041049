/*
 * Empty holder with a private constructor and an empty companion.
 */
package com.xm.feature.account_creation.presentation.error.investor

class ErrorActiveInvestorFragmentDirections private constructor() {
    companion object
}
