/*
 * Declares an empty class that holds only an empty companion object.
 */
package com.xm.feature.password_update.presentation

class ManagePasswordsSuccessScreenDirections {
    companion object
}
