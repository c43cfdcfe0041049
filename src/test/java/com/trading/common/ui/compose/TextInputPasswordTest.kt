/*
 * Hosts TextInputPassword in a Compose activity under Robolectric and types into the EditText it
 * renders, found by walking the window's views. After every change the main looper is idled for
 * 100 ms so recomposition runs before the next step. One test checks that characters stay in order
 * when the caller owns the value; the other that an onValueChange handed over on recomposition
 * receives later input.
 */
package com.trading.common.ui.compose

import android.os.Looper
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.trading.feature.remoteform.all
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextInputPasswordTest {

    @Test
    fun typingIntoABoxWhoseCallerKeepsTheValueKeepsTheCharactersInOrder() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The caller keeps the value and writes each change back, so the field shows whatever
            // the caller hands back.
            var password by remember { mutableStateOf("") }
            TextInputPassword(hint = "Password", text = password, onValueChange = { password = it })
        }
        fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        settle()
        // single() fails unless exactly one EditText is on screen.
        val box = activity.window.decorView.all().filterIsInstance<EditText>().single()

        // each key press as the keyboard types it: at the cursor, then the screen recomposes
        for (key in "abc") {
            // Inserting at selectionStart makes order depend on where the cursor sits after
            // recomposition; a cursor reset to 0 would give cba instead of abc.
            box.text.insert(box.selectionStart, key.toString())
            settle()
        }

        assertEquals("abc", box.text.toString())
    }

    @Test
    fun typingAfterTheCallerHandsANewCallbackReachesTheNewOne() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val typed = mutableListOf<String>()
        var field by mutableStateOf("old")
        activity.setContent {
            // Read inside the composition, so changing field recomposes and the new lambda
            // captures the new value.
            val into = field
            TextInputPassword(hint = "Password", onValueChange = { typed += "$into:$it" })
        }
        fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        settle()
        field = "new"
        settle()

        activity.window.decorView.all().filterIsInstance<EditText>().single().text.insert(0, "a")
        settle()

        // The prefix of the last entry shows which callback received the input: new, not old.
        assertEquals("new:a", typed.last())
    }
}
