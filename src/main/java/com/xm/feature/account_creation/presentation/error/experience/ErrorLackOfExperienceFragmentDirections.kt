/*
 * Empty holder with a private constructor and an empty companion.
 */
package com.xm.feature.account_creation.presentation.error.experience

class ErrorLackOfExperienceFragmentDirections private constructor() {
    companion object
}
