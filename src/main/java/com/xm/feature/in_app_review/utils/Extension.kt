/*
 * Builds the Play review manager lazily, using the testing fake in debug builds.
 */
package com.xm.feature.in_app_review.utils

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.xm.feature.in_app_review.BuildConfig

internal fun Context.lazyReviewManager(): Lazy<ReviewManager> = lazy {
    applicationContext.run {
        // Both managers get the application context, never the caller's own context.
        if (BuildConfig.DEBUG) FakeReviewManager(this) else ReviewManagerFactory.create(this)
    }
}
