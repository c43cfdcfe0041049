/*
 * Round-trips values through the text converters the cache stores them with: each test writes a
 * value with one method, reads it back with the paired one and compares. Each test also feeds null
 * or unsuitable input to the reading side and checks that it yields null or an empty value rather
 * than throwing.
 */
package com.syvavia.ekosdk.internal.data.converter

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Values the cache stores as text come back as they went in, and stored times sort in time order. */
class CacheConvertersTest {

    private val dates = DateTimeTypeConverter()

    @Test
    fun timesFromAnyZoneAreStoredInUtcAndSortAsText() {
        val earlier = DateTime(2024, 3, 1, 23, 30, DateTimeZone.forOffsetHours(-5)) // 04:30 UTC next day
        val later = DateTime(2024, 3, 2, 6, 0, DateTimeZone.forOffsetHours(1)) // 05:00 UTC

        val earlierText = dates.dateTimeToString(earlier)!!
        val laterText = dates.dateTimeToString(later)!!

        // Plain string comparison of the stored texts must follow instant order: 04:30 UTC comes
        // before 05:00 UTC, half an hour apart.
        assertTrue(earlierText < laterText)
        // Millis are compared instead of whole DateTime values, so only the instant must survive;
        // the zone read back may differ from -5.
        assertEquals(earlier.millis, dates.stringToDateTime(earlierText)!!.millis)
        // A null column reads back as null rather than failing.
        assertNull(dates.stringToDateTime(null))
    }

    @Test
    fun reactionCountsRoundTrip() {
        val converter = EkoReactionMapConverter()
        val map = AmityReactionMap(mapOf("like" to 3, "love" to 1))

        val back = converter.stringToStringIntMap(converter.stringIntMapToString(map))

        assertEquals(3, back.getCount("like"))
        // A name absent from the stored map counts as 0.
        assertEquals(0, back.getCount("wow"))
        // A null column gives an empty map, not null.
        assertEquals(0, converter.stringToStringIntMap(null).size)
    }

    @Test
    fun rolesRoundTripAndBlankNamesAreLeftOut() {
        val converter = EkoRolesTypeConverter()

        val back = converter.stringToEkoRoles(converter.ekoRolesToString(AmityRoles(listOf("moderator", "", "member"))))

        // toList keeps all three stored names in order, the blank one included; get() is the view
        // without blanks, so 3 names in give 2 from get().
        assertEquals(listOf("moderator", "", "member"), back.toList())
        assertEquals(listOf("moderator", "member"), back.get())
        // A null column gives empty roles.
        assertTrue(converter.stringToEkoRoles(null).isEmpty())
    }

    @Test
    fun jsonObjectsRoundTripAndOtherJsonIsNull() {
        val converter = JsonObjectTypeConverter()

        val back = converter.stringToJsonObject("{\"a\":1}")

        assertEquals(1, back!!.get("a").asInt)
        // Writing the parsed object back gives the same compact text, so the stored form is stable
        // across round trips.
        assertEquals("{\"a\":1}", converter.jsonObjectToString(back))
        // A JSON array is valid JSON but not an object, so it reads back as null.
        assertNull(converter.stringToJsonObject("[1,2]"))
    }
}
