/*
 * Holds the per-feature eligibility flags that EligibilityServiceImpl computes for the signed-in
 * user.
 */
package com.xm.app.social.domain

data class Eligibility(
    val copyTrading: Boolean,
    val competitions: Boolean,
    val socialEligible: Boolean,
    val aiEligible: Boolean,
    val communityEligible: Boolean,
)
