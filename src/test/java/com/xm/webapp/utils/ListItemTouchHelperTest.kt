/*
 * Checks ListItemTouchHelper.getMovementFlags, which uses the recycler's LinearLayoutManager
 * orientation and the listener's isDragEnabled to choose drag directions. No case allows a swipe.
 * The listener is a stub whose drag switch can be flipped during the test.
 */
package com.xm.webapp.utils

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Drag-to-reorder of the watchlist rows and tabs: which drags are allowed. */
@RunWith(RobolectricTestRunner::class)
class ListItemTouchHelperTest {

    /**
     * onMove and swapItems do nothing, because only the flags are checked.
     */
    private class Listener(var dragEnabled: Boolean) : ListItemTouchHelper.OnItemTouchHelper {
        override fun isDragEnabled() = dragEnabled
        override fun onMove(fromPosition: Int, toPosition: Int) {}
        override fun swapItems(fromPosition: Int, toPosition: Int) {}
    }

    private fun list(orientation: Int) = RecyclerView(ApplicationProvider.getApplicationContext()).apply {
        layoutManager = LinearLayoutManager(context, orientation, false)
    }

    /**
     * One bare holder on an empty View serves every call.
     */
    private val holder = object : RecyclerView.ViewHolder(View(ApplicationProvider.getApplicationContext())) {}

    @Test
    fun dragFollowsTheListOrientationOnlyWhileEditing() {
        val listener = Listener(dragEnabled = true)
        val helper = ListItemTouchHelper(listener)

        // A vertical list drags only up and down, and its swipe flags are 0.
        assertEquals(
            ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0),
            helper.getMovementFlags(list(LinearLayoutManager.VERTICAL), holder)
        )
        // A horizontal list, such as the tabs, drags START and END, so the layout direction
        // decides left or right.
        assertEquals(
            ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.START or ItemTouchHelper.END, 0),
            helper.getMovementFlags(list(LinearLayoutManager.HORIZONTAL), holder)
        )

        listener.dragEnabled = false
        // With editing off the result is 0: no drag and no swipe in any direction.
        assertEquals(0, helper.getMovementFlags(list(LinearLayoutManager.VERTICAL), holder))
    }
}
