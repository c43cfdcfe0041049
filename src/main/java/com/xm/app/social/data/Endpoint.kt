/*
 * Holds the relative path of the social-feature eligibility endpoint as a compile-time constant.
 */
package com.xm.app.social.data

class Endpoint {
    companion object {
        const val DisplaySocialFeatureEligibility =
            "/pubapi/social-trading/v1/displaySocialFeatureEligibility"
    }
}
