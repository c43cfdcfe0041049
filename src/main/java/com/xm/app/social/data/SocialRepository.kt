/*
 * Single-method contract that reports social-feature eligibility as a one-shot Boolean.
 */
package com.xm.app.social.data

import io.reactivex.rxjava3.core.Single

fun interface SocialRepository {
    fun isEligible(): Single<Boolean>
}
