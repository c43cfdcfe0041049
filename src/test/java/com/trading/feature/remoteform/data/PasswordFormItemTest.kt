/*
 * Builds a PasswordFormItem with no text rules and three bullet rules made from server
 * validations. It feeds the item text through bind with focus true, then reads the bulletRules
 * checklist, value and keyValue. The last test calls TextValidationRule.fromRule directly to check
 * how a server rule's name and value become a rule.
 */
package com.trading.feature.remoteform.data

import arrow.core.None
import arrow.core.Some
import arrow.core.Validated
import com.trading.feature.remoteform.data.entity.RemoteFormValidation
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The password field of the registration forms: the server's rules become field rules, the bullet
 * rules are shown as a checklist (failed ones first) and hold the field back until all pass.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordFormItemTest {

    /**
     * Bullet rules: minlength 8, a digit and a capital letter, each with the message the checklist
     * shows. The !! relies on fromRule knowing these names.
     */
    private val bullets = listOf(
        TextValidationRule.fromRule(RemoteFormValidation("minlength", "8 characters", 8))!!,
        TextValidationRule.fromRule(RemoteFormValidation("regex", "a digit", ".*[0-9].*"))!!,
        TextValidationRule.fromRule(RemoteFormValidation("regex", "a capital letter", ".*[A-Z].*"))!!,
    )

    private fun passwordItem() = PasswordFormItem(
        key = "password",
        initialValue = None,
        enabled = true,
        isRequired = IsRequired.Yes,
        label = "Password",
        textValidationRules = emptyList(),
        bulletValidationRules = bullets,
        weight = Grid(12),
        visibilityDependency = null,
        tooltips = emptyMap(),
    )

    /**
     * Binds a single text with focus true, as if the user had typed it into the field.
     */
    private fun PasswordFormItem.type(text: String) {
        bind(Observable.just(text), Observable.just(true))
    }

    @Test
    fun `bullet rules show failed ones first and hold the field back until all pass`() {
        val item = passwordItem()
        // the checklist is one hot stream the screen watches while the field lives
        val checklist = item.bulletRules.test()
        // "abc1" has 4 characters and a digit but no capital.
        item.type("abc1")

        // Failed rules come first in their given order, 8 characters before capital letter, and
        // the passed digit rule is last.
        assertEquals(
            listOf(PasswordRule("8 characters", false), PasswordRule("a capital letter", false), PasswordRule("a digit", true)),
            checklist.values().last(),
        )
        // The value's error is the first failed bullet's message, and keyValue stays None while
        // any bullet fails.
        assertEquals(Validated.Invalid(FormError.ValidationError("8 characters")), item.value.blockingFirst())
        assertEquals(None, item.keyValue)

        // "Abcdefg1" has 8 characters, a capital and a digit, so all three pass and the key and
        // value pair is submitted.
        item.type("Abcdefg1")

        assertEquals(true, checklist.values().last().all { it.passed })
        assertEquals(Some("password" to "Abcdefg1"), item.keyValue)
    }

    @Test
    fun `the reset to prefilled on showing the page keeps the bullet rules holding the field back`() {
        // The cast checks that the reset item is still a TextFormItem that can be bound.
        val item = passwordItem().resetToPrefilled() as TextFormItem
        item.bind(Observable.just("abc1"), Observable.just(true))

        assertEquals(Validated.Invalid(FormError.ValidationError("8 characters")), item.value.blockingFirst())
        assertEquals(None, item.keyValue)
    }

    @Test
    fun `server rule names become field rules and unknown ones are dropped`() {
        // betweenlength reads its range from the "[2,8]" text, with both ends included.
        val between = TextValidationRule.fromRule(RemoteFormValidation("betweenlength", "2 to 8", "[2,8]"))!!

        assertEquals(2..8, (between as TextValidationRule.BetweenLength).range)
        // 9 characters is one over the upper end. 8 is inside the range, and the text comes back
        // as typed.
        assertEquals(Validated.Invalid(FormError.ValidationError("2 to 8")), between.validate("123456789"))
        assertEquals(Validated.Valid("12345678"), between.validate("12345678"))
        // An unknown rule name gives null instead of a rule or an exception.
        assertNull(TextValidationRule.fromRule(RemoteFormValidation("palindrome", "?", "")))
    }
}
