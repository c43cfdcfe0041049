package com.elvivik.socialcloud.uikit.common.common.views

/**
 * A kit colour lightened toward white: DEFAULT leaves it as it is, SHADE1 to SHADE4 are ever
 * lighter tints (text, secondary text, placeholders, backgrounds).
 */
enum class AmityColorShade {
    DEFAULT,
    SHADE1,
    SHADE2,
    SHADE3,
    SHADE4,
}
