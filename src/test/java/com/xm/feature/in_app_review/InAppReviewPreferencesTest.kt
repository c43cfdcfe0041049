/*
 * Exercises InAppReviewPreferences over a SharedPreferences file named "review" in Robolectric's
 * application context. Each test starts from an empty store, or writes a prompt time under
 * promptDateKey that lies 31 days, or 30 days and 23 hours, before now, then asks
 * shouldShowPrompt.
 */
package com.xm.feature.in_app_review

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The in-app review prompt is offered at most once in 30 days.
 */
@RunWith(RobolectricTestRunner::class)
class InAppReviewPreferencesTest {

    private val shared = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("review", Context.MODE_PRIVATE)
    private val prefs = InAppReviewPreferences(shared)

    @Test
    fun promptIsOfferedUntilShownThenWaitsThirtyDays() {
        // With no stored prompt date the prompt is offered. Marking it shown stores a date that
        // blocks it at once.
        assertTrue(prefs.shouldShowPrompt())
        prefs.markPromptShown()
        assertFalse(prefs.shouldShowPrompt())
    }

    @Test
    fun promptShownThirtyOneDaysAgoIsOfferedAgain() {
        // 31 days back lies past the 30-day wait, so the prompt is expected again.
        val shownAt = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(31)
        shared.edit().putLong(InAppReviewPreferences.promptDateKey, shownAt).commit()
        assertTrue(prefs.shouldShowPrompt())
    }

    @Test
    fun promptShownThirtyDaysAndSomeHoursAgoStillWaits() {
        // More than 30 × 24 hours have passed here, yet the prompt must still wait, so the check
        // treats 30 days and 23 hours as inside the waiting period.
        val shownAt = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30) - TimeUnit.HOURS.toMillis(23)
        shared.edit().putLong(InAppReviewPreferences.promptDateKey, shownAt).commit()
        assertFalse(prefs.shouldShowPrompt())
    }
}
