package com.xm.webapp.databinding

import android.app.Dialog
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.XmApplication
import com.xm.webapp.dialogs.BottomSheetMessagesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's in-app message sheet (BottomSheetMessagesFragment, every error and success message): its
 * dialog gets the layout's binding through the app's mapper, and the binding shows the message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class FragmentInApplicationNotificationBindingTest {

    @Test
    fun aWarningSheetShowsItsTitleSubtitleAndHighlightedMessage() {
        val app = ApplicationProvider.getApplicationContext<XmApplication>()
        val sheet = BottomSheetMessagesFragment().apply {
            title = "Oops"
            subTitle = "Symbols are still syncing"
            highlightedText = "Try again in a minute"
            imageResId = R.drawable.ic_warning_triangle
        }
        val dialog = Dialog(ContextThemeWrapper(app, R.style.Theme_XmWebTrader_XmActivity))

        sheet.setupDialog(dialog, 0)
        val binding = sheet.binding as FragmentInApplicationNotificationBinding
        binding.executePendingBindings()

        assertEquals("Oops", binding.titleView.text.toString())
        assertEquals("Symbols are still syncing", binding.subtitleView.text.toString())
        assertEquals("Try again in a minute", binding.messageView.text.toString())
        // The warning icon, and the sheet's own image below the message.
        assertNotNull(binding.iconView.drawable)
        assertNotNull(binding.secondaryIconView.drawable)
    }
}
