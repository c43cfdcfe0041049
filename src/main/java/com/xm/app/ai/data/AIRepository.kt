/*
 * Contract for asking whether the user may use the AI feature.
 */
package com.xm.app.ai.data

import io.reactivex.rxjava3.core.Single

interface AIRepository {
    fun isEligible(): Single<Boolean>
}
