/*
 * Tests the form dependency manager against a fake page, where a dependent item's visibility comes
 * from calling the page's script with the current values of the fields it depends on. The fake
 * page records the HTML loaded and each script evaluated, and its readiness state is switched by
 * hand, so the tests can check when evaluation starts and when it stops. JUnit builds a new test
 * instance for each test, so each test gets its own box and note.
 */
package com.trading.feature.remoteform.presentation

import android.webkit.ValueCallback
import arrow.core.None
import com.trading.feature.remoteform.data.CheckboxFormItem
import com.trading.feature.remoteform.data.FormDependency
import com.trading.feature.remoteform.data.Grid
import com.trading.feature.remoteform.data.IsRequired
import com.trading.feature.remoteform.data.ParagraphLabelFormItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The form's JavaScript dependencies: the script is loaded once, a dependency's method runs with
 * the current values of its fields once the page is ready and again on each change, and its result
 * drives the dependent item (here a note shown only while a box is ticked).
 */
@RunWith(RobolectricTestRunner::class)
class FormDependencyManagerTest {

    /** A page that answers `showNote(x)` with x, as the form's script would. */
    private class ScriptPage : RemoteMethod {
        val loaded = mutableListOf<String>()
        val calls = mutableListOf<String>()
        /**
         * Starts as NotReady, and a BehaviorSubject replays its latest state to each new
         * subscriber, so the manager sees the current readiness whenever it subscribes.
         */
        val pageState = BehaviorSubject.createDefault<State>(State.NotReady)
        override fun loadHtml(code: String) { loaded.add(code) }
        override val state: Observable<State> = pageState
        override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
            calls.add(script)
            // Only the exact text "showNote(true)" answers "true"; any other call, including one
            // made with the box's initial empty value, answers "false".
            callback?.onReceiveValue(if (script == "showNote(true)") "true" else "false")
        }
        override fun close() = Unit
    }

    /**
     * Its key "agree" is the field named in the note's visibility dependency.
     */
    private val box = CheckboxFormItem(
        key = "agree",
        initialValue = None,
        isRequired = IsRequired.No,
        label = "I agree",
        weight = Grid(12),
        dependency = null,
        tooltips = emptyMap(),
    )

    private val note = ParagraphLabelFormItem(
        valueDependency = null,
        visibilityDependency = FormDependency.VisibilityDependency(listOf("agree"), "showNote"),
        weight = Grid(12),
        label = "Thank you",
        tooltips = emptyMap(),
    )

    @Test
    fun `the note follows the box once the page is ready`() {
        val page = ScriptPage()
        val manager = FormDependencyManager(page)

        // The same script is loaded twice to show that a repeated load reaches the page only once.
        manager.loadScript("function showNote(a) { return a === true }")
        manager.loadScript("function showNote(a) { return a === true }")
        manager.bind(listOf(box, note))
        assertEquals(1, page.loaded.size)
        // No call may be made before the page reports Ready.
        assertTrue(page.calls.isEmpty())

        // Readiness triggers the first evaluation with the box still unset, which answers "false"
        // and hides the note.
        page.pageState.onNext(State.Ready)
        assertFalse(note.isVisible)

        box.bind(Observable.just(true))
        assertEquals("showNote(true)", page.calls.last())
        assertTrue(note.isVisible)
    }

    @Test
    fun `a new page's items replace the old page's dependencies`() {
        val page = ScriptPage()
        val manager = FormDependencyManager(page)
        page.pageState.onNext(State.Ready)
        manager.bind(listOf(box, note))
        val callsBefore = page.calls.size

        // Binding an empty list drops the earlier items' dependencies, so the later box change
        // adds no call.
        manager.bind(emptyList())
        box.bind(Observable.just(true))

        assertEquals(callsBefore, page.calls.size)
    }
}
