package com.xm.feature.community.ui.editprofile

/**
 * The display name typed on the edit-profile screen: unchanged, being checked, free, not in the
 * allowed format, or taken.
 */
enum class EditScreenNameState {
    INITIAL,
    PENDING,
    VALID,
    INVALID,
    DUPLICATE,
}
