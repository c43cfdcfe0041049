/*
 * Asks the Play review API for a review flow only when the stored prompt bookkeeping allows it. It
 * then records the prompt and launches the flow on the given activity.
 */
package com.xm.feature.in_app_review


import javax.inject.Inject
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.review.ReviewManager
import com.xm.feature.in_app_review.utils.lazyReviewManager
import javax.inject.Singleton

@Singleton
internal class InAppReviewManagerImpl @Inject constructor(context: Context, private val prefs: InAppReviewPreferences) : InAppReviewManager {

    /**
     * Built on first use and kept for this singleton's lifetime.
     */
    private val reviewManager: ReviewManager by context.lazyReviewManager()

    override fun requestReview(activity: AppCompatActivity) {
        if (prefs.shouldShowPrompt()) {
            reviewManager
                .requestReviewFlow()
                .addOnCompleteListener {
                    // A failed request leaves the stored date unchanged, so the next call tries
                    // again.
                    if (it.isSuccessful) {
                        // Recorded before launching, so the launch counts toward the interval
                        // whatever the dialog does.
                        prefs.markPromptShown()
                        reviewManager.launchReviewFlow(activity, it.result)
                    }
                }
        }
    }

    companion object
}
