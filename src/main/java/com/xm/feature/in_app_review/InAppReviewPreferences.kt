package com.xm.feature.in_app_review

import android.content.SharedPreferences
import androidx.core.content.edit
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * Control logic for whether an In-App Review UI should be shown or not.
 */
interface InAppReviewPreferences {

    /**
     * Tells whether the review prompt should be shown or not.
     */
    fun shouldShowPrompt(): Boolean

    /**
     * Stores a value indicating that the review prompt has been shown.
     * Calling this method impacts future calls to [shouldShowPrompt].
     */
    fun markPromptShown()

    companion object {
        // Stored when no prompt date exists yet, meaning the prompt is allowed.
        private const val NEVER: Long = -1

        // Seconds per day, matching Duration.seconds.
        private const val ONE_DAY = 86400

        val promptDateKey: String =
            "${InAppReviewPreferences::class.simpleName}_LAST_REMEMBER_PROMPT_DATE_KEY"

        operator fun invoke(preferences: SharedPreferences): InAppReviewPreferences = object : InAppReviewPreferences {

            override fun shouldShowPrompt(): Boolean {
                val wasPromptShown = preferences.getLong(promptDateKey, NEVER).let {
                    if (it == NEVER) false else {
                        val lastDate = Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC)
                        val now = ZonedDateTime.now(ZoneOffset.UTC)
                        // Integer division drops partial days: 30 days 23 hours gives 30, so still
                        // suppressed; 31 days allows the prompt.
                        val daysSincePrompt = Duration.between(lastDate, now).seconds / ONE_DAY
                        // A stored date in the future gives a negative count, which also
                        // suppresses the prompt.
                        daysSincePrompt <= 30
                    }
                }
                return !wasPromptShown
            }

            override fun markPromptShown() {
                // Epoch millis in UTC; edit applies asynchronously by default.
                preferences.edit { putLong(promptDateKey, System.currentTimeMillis()) }
            }
        }
    }
}
