/*
 * Each test hands DeepLink one input (an intent, a URI, a null URI or a JSON custom message) and
 * checks which case comes back and what it carries. fromIntent reads either the intent's data URI
 * or, with none, its extras. fromUri covers both the custom scheme and https paths. Anything it
 * cannot place falls back to Unknown rather than throwing. No state is shared between tests.
 */
package com.xm.webapp.managers

import android.content.Intent
import android.net.Uri
import com.xm.webTrader.managers.RegistrationType
import com.xm.webTrader.models.internal.user.ValidationStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The deep-link entry: links, pushes and custom messages become the cases DeepLinkHandler routes. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    @Test
    fun loginLinkFromAnIntentCarriesTheUser() {
        // The URI is the intent's data; assertEquals compares with Login's equals, so the user
        // query value must match as well as the case.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("xm://login?user=12345"))
        assertEquals(DeepLink.Login("12345"), DeepLink.fromIntent(intent))
    }

    @Test
    fun emailConfirmationReadsTokenLanguageAndType() {
        // As asserted below, the token is the last path segment, lang fills the language and the
        // validate_real_account path gives RegistrationType.REAL.
        val link = DeepLink.fromUri(Uri.parse("https://example.test/register/account/validate_real_account/abc123?lang=de"))
        assertTrue(link is DeepLink.EmailConfirmation)
        // The cast only runs once assertTrue has passed, so it cannot throw here.
        link as DeepLink.EmailConfirmation
        assertEquals("abc123", link.token)
        assertEquals("de", link.language)
        assertEquals(RegistrationType.REAL, link.registrationType)
    }

    @Test
    fun registerLinkKeepsTheAffiliateParameters() {
        // The query keys (affid, Referer) differ from the extras keys (affId, refererUrl), so this
        // pins that mapping; a parameter absent from the URI, like gId, reads as null.
        val link = DeepLink.fromUri(Uri.parse("xm://register?type=real&affid=7&clickId=9&Referer=r"))
        assertTrue(link is DeepLink.RegisterRealAccount)
        link as DeepLink.RegisterRealAccount
        assertEquals(false, link.shouldFinished)
        assertEquals("7", link.extras["affId"])
        assertEquals("9", link.extras["clickId"])
        assertEquals("r", link.extras["refererUrl"])
        assertEquals(null, link.extras["gId"])
    }

    @Test
    fun unknownAccountTypeAndOtherSchemesAreUnknown() {
        // An unlisted type value, an unhandled scheme and a null URI all give Unknown.
        assertTrue(DeepLink.fromUri(Uri.parse("xm://register?type=gold")) is DeepLink.Unknown)
        assertTrue(DeepLink.fromUri(Uri.parse("ftp://x/y")) is DeepLink.Unknown)
        assertTrue(DeepLink.fromUri(null) is DeepLink.Unknown)
    }

    @Test
    fun chartAndDepositLinks() {
        assertEquals(DeepLink.OpenChart("EURUSD"), DeepLink.fromUri(Uri.parse("xm://chart?symbol=EURUSD")))
        // With no third parameter in the link, the third field is null.
        assertEquals(DeepLink.SwitchAndDeposit("42", "a@b.test", null),
            DeepLink.fromUri(Uri.parse("xm://deposit?account=42&email=a@b.test")))
    }

    @Test
    fun documentValidationPushBecomesAValidationStatus() {
        // The JSON type field picks the case; id and the status text, mapped onto
        // ValidationStatus, fill it.
        val link = DeepLink.fromCustomMessage("""{"type":"document_validation","id":"77","status":"VALIDATED"}""")
        assertEquals(DeepLink.Validation.Status("77", ValidationStatus.VALIDATED), link)
    }

    @Test
    fun communityPushExtrasBecomeACommunityNotification() {
        // There is no data URI, so the extras alone decide, and communityId is carried into
        // postNotificationData.
        val intent = Intent().putExtra("eventName", "post.created").putExtra("userId", "u1").putExtra("communityId", "c1")
        val link = DeepLink.fromIntent(intent)
        assertTrue(link is DeepLink.CommunityNotification)
        assertEquals("c1", (link as DeepLink.CommunityNotification).postNotificationData.communityId)
    }

    @Test
    fun intentWithoutAnySourceIsUnknown() {
        // With neither data nor extras there is nothing to route.
        assertTrue(DeepLink.fromIntent(Intent()) is DeepLink.Unknown)
        // RegistrationType is referenced so the parcelable email confirmation stays in the test's class path.
        assertEquals(RegistrationType.DEMO, RegistrationType.valueOf("DEMO"))
    }
}
