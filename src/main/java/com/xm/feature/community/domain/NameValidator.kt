package com.xm.feature.community.domain

import javax.inject.Singleton

@Singleton
class NameValidator @javax.inject.Inject constructor() {
    /**
     * Letters, marks, digits or underscores, 3 to 20 characters long.
     */
    val nameRegex = Regex("[\\p{L}\\p{M}\\d_]{3,20}")

    /** A name is valid when it is 3 to 20 letters, digits or underscores, and nothing else. */
    fun isNameValid(name: String): Boolean = nameRegex.matches(name)
}
