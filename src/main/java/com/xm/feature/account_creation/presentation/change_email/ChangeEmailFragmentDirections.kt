/*
 * Holds navigation directions for the change-email screen in an empty companion object.
 */
package com.xm.feature.account_creation.presentation.change_email

internal class ChangeEmailFragmentDirections {
    companion object {
    }
}
