/*
 * Inflates layout_error_state without a parent and wraps the root in LayoutErrorStateBindingImpl,
 * setting the ui model and a presenter before a first executePendingBindings. The tests then read
 * the views off that binding, click its button, and change an observable field of the model to see
 * the view bound again.
 */
package com.xm.webapp.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.xm.webapp.R
import com.xm.webapp.ui.presenters.ErrorStatePresenter
import com.xm.webapp.ui.uimodels.ErrorStateUM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The error state the app's lists show: its binding shows the model's texts and its button retries. */
@RunWith(RobolectricTestRunner::class)
class LayoutErrorStateBindingTest {

    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat_Light
    )

    /**
     * The binding is built over an already inflated root with no DataBindingComponent;
     * executePendingBindings makes the model's values reach the views at once, so the caller can
     * assert without another pass.
     */
    private fun bind(model: ErrorStateUM, presenter: ErrorStatePresenter): LayoutErrorStateBinding {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_error_state, null, false)
        return LayoutErrorStateBindingImpl(null, root).apply {
            setUiModel(model)
            setPresenter(presenter)
            executePendingBindings()
        }
    }

    @Test
    fun showsTheMessageAndRetriesFromItsButton() {
        var retries = 0
        val model = ErrorStateUM(0, "Connection lost", "Try again")
        // The presenter is given as a lambda, so each click on the retry button runs it once; the
        // count proves a single call per click.
        val binding = bind(model) { retries++ }

        assertEquals("Connection lost", binding.messageView.text.toString())
        assertEquals("Try again", binding.button.text.toString())
        assertEquals(View.VISIBLE, binding.button.visibility)

        binding.button.performClick()
        assertEquals(1, retries)

        // the model's fields are observed: a new message reaches the view at the next pass
        model.title.set("Server unavailable")
        binding.executePendingBindings()
        assertEquals("Server unavailable", binding.messageView.text.toString())
    }

    @Test
    fun aModelWithoutActionTextHidesTheButton() {
        // The model gets only the message, no action text; that is what leaves the button GONE
        // below.
        val binding = bind(ErrorStateUM(0, "No data")) {}

        assertEquals("No data", binding.messageView.text.toString())
        assertEquals(View.GONE, binding.button.visibility)
    }
}
