/*
 * The test builds single-choice arguments with two options and starts the picker with them in its
 * intent extras. It then drives the screen as a user would. Both options must be listed, and a tap
 * on the second row must finish the screen with RESULT_OK. The result intent must carry the
 * field's key and the tapped option itself. The main looper is idled after setup and again after
 * the click, so that the list's layout and the click's posted work have run before anything is
 * asserted.
 */
package com.xm.webapp.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.xm.webTrader.models.external.remoteform.FormItem
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A form's option picker (FormSelectOptionScreen, as RemoteFormPage opens it for a single-choice
 * field): the options are listed, and the one the user taps goes back to the form with its field.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class FormSelectOptionScreenTest {

    @Test
    fun theTappedOptionGoesBackToTheFormWithItsField() {
        val options = listOf(FormItem.Field.Option("cy", "Cyprus"), FormItem.Field.Option("gr", "Greece"))
        // Only the key "country" is checked later, when it comes back in the result; the other
        // positional values are passed as they stand.
        val args = SelectOptionsArgs.Single("country", "Country", options, null, false, true, null)
        val intent = Intent(ApplicationProvider.getApplicationContext(), FormSelectOptionScreen::class.java)
            .putExtras(Bundle().apply { putParcelable(FormSelectOptionScreen.ARG_SELECT_OPTION, args) })

        val screen = Robolectric.buildActivity(FormSelectOptionScreen::class.java, intent).setup().get()
        // Without this idle the RecyclerView may not have laid out its rows, and
        // findViewHolderForAdapterPosition below could return null.
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(2, list.adapter?.itemCount)
        // A row: the option's icon, then its label.
        val greece = list.findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup
        // Adapter position 1 is the second option, so its label must read "Greece" and not
        // "Cyprus".
        assertEquals("Greece", (greece.getChildAt(1) as TextView).text.toString())
        greece.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(screen.isFinishing)
        // Robolectric's shadow keeps the code and intent that the screen set before it finished.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        assertEquals("country", result.getStringExtra(FormSelectOptionScreen.ARG_FIELD_KEY))
        // The option comes back out of a Parcelable extra and must equal options[1], the option
        // that was tapped.
        assertEquals(options[1], result.getParcelableExtra<FormItem.Field.Option>(FormSelectOptionScreen.ARG_SELECTED_SINGLE_OPTION))
    }
}
