/*
 * True only when height exceeds width; a null image or a square gives false.
 */
package com.elvivik.socialcloud.uikit.community.utils

import com.elvivik.socialcloud.sdk.model.core.file.AmityImage

internal fun AmityImage?.isImagePortrait(): Boolean {
    return (this?.height ?: 0) > (this?.width ?: 0)
}
