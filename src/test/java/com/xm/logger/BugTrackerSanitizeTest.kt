package com.xm.logger

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Checks BugTracker.sanitize and scrubbedCopy on fixed inputs: token and e-mail values become
 * Scrubbed, a password message is replaced whole, a sanitizerSkip prefix is stripped and the text
 * kept, null becomes empty, and map values become strings.
 */
class BugTrackerSanitizeTest {

    @Test
    fun credentialsAndAddressesAreScrubbedBeforeLogging() {
        assertEquals(
            "GET /x Authorization:Bearer Scrubbed {\"email\": Scrubbed}",
            BugTracker.sanitize("GET /x Authorization:Bearer abc.def-1 {\"email\": \"jo@example.org\"}")
        )
        assertEquals("Scrubbed password message", BugTracker.sanitize("reset password for 7"))
        assertEquals("keeps password", BugTracker.sanitize("sanitizerSkipkeeps password"))
        assertEquals("", BugTracker.sanitize(null))
    }

    @Test
    fun extrasAreCopiedWithScrubbedValues() {
        val copy = mapOf("a" to "refreshToken=xyz", "n" to 3, "none" to null).scrubbedCopy()
        assertEquals(linkedMapOf("a" to "refreshToken=Scrubbed", "n" to "3", "none" to ""), copy)
    }
}
