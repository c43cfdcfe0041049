package com.xm.feature.account_creation.presentation.check_email

class CheckEmailFragmentDirections {
    /**
     * The empty companion lets helpers be declared as extensions on it.
     */
    companion object
}
