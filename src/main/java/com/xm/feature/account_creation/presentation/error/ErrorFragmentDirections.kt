/*
 * Declares no navigation actions, and its companion object is empty.
 */
package com.xm.feature.account_creation.presentation.error

class ErrorFragmentDirections {
    companion object {
    }
}
