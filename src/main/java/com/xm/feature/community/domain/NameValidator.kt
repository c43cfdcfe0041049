package com.xm.feature.community.domain

import javax.inject.Singleton

@Singleton
class NameValidator {
    /**
     * Letters, marks, digits or underscores, 3 to 20 characters long.
     */
    val nameRegex = Regex("[\\p{L}\\p{M}\\d_]{3,20}")
}
