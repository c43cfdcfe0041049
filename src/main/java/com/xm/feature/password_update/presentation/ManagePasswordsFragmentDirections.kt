package com.xm.feature.password_update.presentation

/**
 * The private constructor and empty companion mean it cannot be instantiated.
 */
class ManagePasswordsFragmentDirections private constructor() {
    companion object
}
