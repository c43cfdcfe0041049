package com.xm.feature.in_app_review

import androidx.appcompat.app.AppCompatActivity

/**
 * Interacts with the Google Play In-App Review API.
 */
interface InAppReviewManager {

    /**
     * Request the review flow to be shown, if possible.
     */
    fun requestReview(activity: AppCompatActivity)
}
