/*
 * Builds a LanguagePickerDialogVM from two ChatGroup values, one "online" and one "offline", and
 * binds its row models to row_language_picker by wrapping the inflated layout in
 * RowLanguagePickerBindingImpl with the row under variable 222 and the view model under 147. JUnit
 * creates a new test instance per test method, so each test starts with a fresh vm and a tap in
 * one test does not change the selection seen by the other.
 */
package com.xm.webapp.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.xm.webTrader.models.external.chat.ChatGroup
import com.xm.webapp.R
import com.xm.webapp.ui.uimodels.LanguagePickerRowUM
import com.xm.webapp.ui.viewmodels.LanguagePickerDialogVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The live-chat language picker: rows built from the chat groups, shown by their binding, picked by a tap. */
@RunWith(RobolectricTestRunner::class)
class RowLanguagePickerBindingTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val context = ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light)
    private val english = ChatGroup("online", 1, "en", "English")
    private val portuguese = ChatGroup("offline", 2, "pt-BR", "Português")
    /**
     * The first test shows the split: english, the online group, lands in favoriteRows, portuguese
     * in otherRows, and the first favourite starts selected.
     */
    private val vm = LanguagePickerDialogVM(app, listOf(english, portuguese))

    /**
     * The row goes under 222 and the vm under 147; a click on the root reaches the vm through this
     * binding, which is how the second test changes the selection.
     */
    private fun bind(row: LanguagePickerRowUM): RowLanguagePickerBinding {
        val root = LayoutInflater.from(context).inflate(R.layout.row_language_picker, null, false)
        return RowLanguagePickerBindingImpl(null, root).apply {
            setVariable(222, row)
            setVariable(147, vm)
            executePendingBindings()
        }
    }

    @Test
    fun onlineGroupsAreFavouritesAndTheFirstGroupStartsPicked() {
        assertEquals(listOf(english), vm.favoriteRows.map { it.chatGroup })
        assertEquals(listOf(portuguese), vm.otherRows.map { it.chatGroup })
        assertSame(vm.favoriteRows[0], vm.selectedRow)

        val picked = bind(vm.favoriteRows[0])
        assertEquals(View.VISIBLE, picked.imageOne.visibility)
        // The picked online row is drawn at full opacity, against 0.5 for the offline row in the
        // next test.
        assertEquals(1.0f, picked.imageTwo.alpha)
    }

    @Test
    fun tappingAnOfflineRowPicksItAndUnpicksThePreviousOne() {
        val offline = bind(vm.otherRows[0])
        assertEquals(View.GONE, offline.imageOne.visibility)
        // offline groups are drawn at half opacity
        assertEquals(0.5f, offline.imageTwo.alpha)

        // The click moves the selection in the vm; executePendingBindings then refreshes this row,
        // while the previous row is not bound here and is checked through its checkVisibility
        // field instead.
        offline.root.performClick()
        offline.executePendingBindings()

        assertSame(vm.otherRows[0], vm.selectedRow)
        assertEquals(View.VISIBLE, offline.imageOne.visibility)
        assertEquals(View.GONE, vm.favoriteRows[0].checkVisibility.get())
    }
}
