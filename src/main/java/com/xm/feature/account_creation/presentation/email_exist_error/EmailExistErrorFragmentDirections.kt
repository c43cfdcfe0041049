/*
 * Declares no navigation actions, and the private constructor blocks creating instances.
 */
package com.xm.feature.account_creation.presentation.email_exist_error

class EmailExistErrorFragmentDirections private constructor() {
    companion object {

    }
}
