/*
 * Builds EmailFormItems with one email rule, drives them through bind, and reads keyValue, value,
 * observeEnabled and focusStream. Observable.just feeds a settled text and focus. The focus test
 * uses PublishSubjects to push them in order. Two tests call PageItem.createValidation and
 * TextValidationRule.fromRule directly.
 */
package com.trading.feature.remoteform.data

import arrow.core.None
import arrow.core.Some
import arrow.core.Validated
import com.trading.feature.remoteform.data.entity.RemoteFormValidation
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A form text field validates what is typed with its rules (required, then the server's rules in
 * order) and only then submits its key and value.
 */
@RunWith(RobolectricTestRunner::class)
class TextFormItemValidationTest {

    private fun emailItem(required: IsRequired) = EmailFormItem(
        key = "email",
        isRequired = required,
        label = "Email",
        textValidationRules = listOf(TextValidationRule.Email("Enter a valid email")),
        visibilityDependency = null,
        tooltips = emptyMap(),
    )

    private fun TextFormItem.type(text: String) {
        bind(Observable.just(text), Observable.just(true))
    }

    @Test
    fun `typed valid email is submitted as key and trimmed value`() {
        val item = emailItem(IsRequired.Yes)
        // The spaces around the address are gone from the submitted value.
        item.type("  user@example.com ")

        assertEquals(Some("email" to "user@example.com"), item.keyValue)
        assertEquals(true, item.observeEnabled().blockingFirst())
    }

    @Test
    fun `required empty field is a required error and holds the form back`() {
        val item = emailItem(IsRequired.Yes)
        item.type("")

        assertEquals(Validated.Invalid(FormError.RequiredError), item.value.blockingFirst())
        assertEquals(None, item.keyValue)
        // observeEnabled is false while this required field is empty.
        assertEquals(false, item.observeEnabled().blockingFirst())
    }

    @Test
    fun `hidden invalid field does not hold the form back`() {
        val item = emailItem(IsRequired.Yes)
        item.type("")
        // The field is still empty and invalid, yet hiding it turns observeEnabled true.
        item.isVisible = false

        assertEquals(true, item.observeEnabled().blockingFirst())
    }

    @Test
    fun `an emptied field hides its required error once it loses focus`() {
        val item = emailItem(IsRequired.Yes)
        val text = PublishSubject.create<String>()
        val focus = PublishSubject.create<Boolean>()
        // Subscribing before bind catches every error emission.
        val errors = item.focusStream.test()
        item.bind(text, focus)

        focus.onNext(true)
        text.onNext("a")
        // Typing and then deleting while focused shows the required error as Some.
        text.onNext("")
        assertTrue(errors.values().last() is Some<*>)

        // Losing focus on the empty field turns the error into None.
        focus.onNext(false)
        assertEquals(None, errors.values().last())
    }

    @Test
    fun `first failing rule gives the error`() {
        val rules = listOf(
            TextValidationRule.MinLength(2, "too short"),
            TextValidationRule.MaxLength(4, "too long"),
        )
        // createValidation takes the empty check, the required flag and a validator.
        // with(PageItem) puts validator, an extension declared in PageItem, into scope.
        val validate = PageItem.createValidation(String::isEmpty, IsRequired.Yes, with(PageItem) { rules.validator() })

        // "a" has 1 character, below 2, so MinLength fails first. "abcde" has 5, above 4, so it
        // fails MaxLength. "abc" passes both.
        assertEquals(Validated.Invalid(FormError.ValidationError("too short")), validate("a"))
        assertEquals(Validated.Invalid(FormError.ValidationError("too long")), validate("abcde"))
        assertEquals(Validated.Valid("abc"), validate("abc"))
    }

    @Test
    fun `a half-typed date fails an after-date rule instead of throwing`() {
        val rule = TextValidationRule.fromRule(RemoteFormValidation("afterDate", "after 2000", "2000-01-01"))!!

        // "2001-0" cannot be read as a full date, and the rule turns that into its own validation
        // error.
        assertEquals(Validated.Invalid(FormError.ValidationError("after 2000")), rule.validate("2001-0"))
    }
}
