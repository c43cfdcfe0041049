/*
 * Exposes an AmityVideo's resolutions as an RxJava Function, so the lookup can be passed directly
 * to operators such as map.
 */
package com.elvivik.socialcloud.sdk.model.social.post

import com.elvivik.socialcloud.sdk.model.core.file.AmityVideo
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideoResolution

import io.reactivex.rxjava3.functions.Function

object AvailableResolutionsMapper : Function<AmityVideo, List<AmityVideoResolution>> {
    override fun apply(it: AmityVideo): List<AmityVideoResolution> {
        return it.getResolutions()
    }
}
