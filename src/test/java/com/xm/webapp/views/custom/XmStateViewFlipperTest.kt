/*
 * Checks that XmStateViewFlipper shows only the children whose layout params carry the current
 * state. It hides the rest with GONE and leaves any child without a viewState untouched. Setting
 * the state through the property or through setState updates the children at once.
 */
package com.xm.webapp.views.custom

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The screens' loading / content / empty / error switch: only the children of the current state show. */
@RunWith(RobolectricTestRunner::class)
class XmStateViewFlipperTest {

    /**
     * Adds a child with zero-size params, and when state is null, viewState keeps its default.
     */
    private fun child(context: Context, flipper: XmStateViewFlipper, state: Int?): View =
        View(context).also { view ->
            val params = XmStateViewFlipper.LayoutParams(0, 0)
            if (state != null) params.viewState = state
            flipper.addView(view, params)
        }

    @Test
    fun onlyTheCurrentStatesChildrenShow() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val flipper = XmStateViewFlipper(context)
        val loading = child(context, flipper, XmStateViewFlipper.STATE_LOADING)
        val content = child(context, flipper, XmStateViewFlipper.STATE_CONTENT)
        val untagged = child(context, flipper, null)
        // Starts loading.
        assertEquals(View.VISIBLE, loading.visibility)
        assertEquals(View.GONE, content.visibility)

        flipper.state = XmStateViewFlipper.STATE_CONTENT
        assertEquals(View.GONE, loading.visibility)
        assertEquals(View.VISIBLE, content.visibility)
        // A child without a state is left alone.
        assertEquals(View.VISIBLE, untagged.visibility)

        // setState has the same effect as the property. With no child tagged for the error state,
        // every tagged child is hidden.
        flipper.setState(XmStateViewFlipper.STATE_ERROR)
        assertEquals(View.GONE, loading.visibility)
        assertEquals(View.GONE, content.visibility)
    }
}
