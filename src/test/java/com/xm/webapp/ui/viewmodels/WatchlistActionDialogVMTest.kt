/*
 * Binds the watchlist action dialog layout by hand and checks its texts, name validation and where
 * errors appear in each mode. setUp feeds the app's watchlist repository one watchlist, id 7 named
 * "Majors", through a hand-encoded protobuf message, and creates a fresh WatchlistActionDialogVM.
 * Each dialog() call runs setup(mode, id) and then inflates and binds the layout. The asserted
 * texts show mode 0 as create, 1 as rename and 2 as delete.
 */
package com.xm.webapp.ui.viewmodels

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.protobuf.CodedOutputStream
import com.xm.webApp.OnWatchlistsUpdated
import com.xm.webTrader.managers.watchlists.WatchlistRepositoryImpl
import com.xm.webapp.ApplicationComponent
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.XmApplication
import com.xm.webapp.databinding.FragmentWatchlistActionDialogBinding
import com.xm.webapp.databinding.FragmentWatchlistActionDialogBindingImpl
import dagger.hilt.EntryPoints
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The watchlist create / rename / delete dialog as WatchlistActionDialog.onCreateView joins it: the
 * activity's WatchlistActionDialogVM set up for a mode and a watchlist of the app's repository, its
 * model and presenter bound to fragment_watchlist_action_dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class WatchlistActionDialogVMTest {

    private lateinit var app: XmApplication
    private lateinit var viewModel: WatchlistActionDialogVM

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        // The repository comes from the Hilt entry point, so the view model works on the same
        // instance the app holds.
        val repository: WatchlistRepositoryImpl =
            EntryPoints.get(app, ApplicationComponent::class.java).watchlistRepository
        // The watchlist socket's "watchlists updated" message: watchlist 7, "Majors".
        val watchlist = ByteArrayOutputStream().also {
            // Field 1 is the int64 id and field 2 the name. flush is needed because
            // CodedOutputStream buffers, and without it the byte stream would stay short.
            CodedOutputStream.newInstance(it).apply { writeInt64(1, 7L); writeString(2, "Majors"); flush() }
        }
        val event = ByteArrayOutputStream().also {
            // The encoded watchlist is wrapped as the length-delimited field 1 of the event
            // message.
            CodedOutputStream.newInstance(it).apply { writeByteArray(1, watchlist.toByteArray()); flush() }
        }
        // The parsed event goes to the repository's listener, and from then on the repository
        // holds watchlist 7.
        repository.setWatchlistsUpdatedListener(OnWatchlistsUpdated.parseFrom(event.toByteArray()))
        viewModel = WatchlistActionDialogVM(app, repository)
    }

    private fun dialog(mode: Int, watchlistId: Long): FragmentWatchlistActionDialogBindingImpl {
        // setup runs before binding, so the first executePendingBindings already sees the mode's
        // texts and the name.
        viewModel.setup(mode, watchlistId)
        val context = ContextThemeWrapper(app, R.style.Theme_XmWebTrader_XmActivity)
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_watchlist_action_dialog, null, false)
        val binding = FragmentWatchlistActionDialogBinding.bind(root).apply {
            setDialogUiModel(viewModel.uiModel)
            setDialogPresenter(viewModel)
            // executePendingBindings applies the model and presenter at once instead of on the
            // next frame.
            executePendingBindings()
        }
        // The cast to the generated Impl class gives the tests access to the views.
        return binding as FragmentWatchlistActionDialogBindingImpl
    }

    @Test
    fun renamingShowsTheWatchlistsNameAndAllowsOnlyNamesUpTo20Characters() {
        val binding = dialog(1, 7L)
        // Rename of watchlist 7 is valid because the repository holds that id.
        assertTrue(viewModel.isValid)
        assertEquals("Rename the watchlist", binding.messageView.text.toString())
        assertEquals("Rename", binding.secondaryButton.text.toString())
        assertEquals("Majors", binding.inputEditText.text.toString())
        assertTrue(binding.secondaryButton.isEnabled)

        // Twenty-one characters is one over the limit. The binding is flushed after each setText
        // so the button's enabled state follows the new text.
        binding.inputEditText.setText("x".repeat(21))
        binding.executePendingBindings()
        assertFalse(binding.secondaryButton.isEnabled)
        // A name of only spaces is rejected like an empty one.
        binding.inputEditText.setText("   ")
        binding.executePendingBindings()
        assertFalse(binding.secondaryButton.isEnabled)
        binding.inputEditText.setText("Metals")
        binding.executePendingBindings()
        assertTrue(binding.secondaryButton.isEnabled)
        // Text typed in the field is pushed into the model, and the test reads it back from
        // secondaryButtonText.
        assertEquals("Metals", viewModel.uiModel.secondaryButtonText.get())

        // Cancel closes the dialog without a request.
        binding.actionButton.performClick()
        // The main looper is idled so work queued by the click runs before closureEvent is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WatchlistActionDialogVM.DialogClosureReason.CANCELLED, viewModel.closureEvent.value?.content)
    }

    @Test
    fun creatingStartsEmptyAndAWatchlistTheAppDoesNotHoldCannotBeRenamedOrDeleted() {
        val binding = dialog(0, 0L)
        assertTrue(viewModel.isValid)
        assertEquals("Create a watchlist", binding.messageView.text.toString())
        assertEquals("Create", binding.secondaryButton.text.toString())
        assertEquals("", binding.inputEditText.text.toString())
        // With an empty name, the create button starts disabled.
        assertFalse(binding.secondaryButton.isEnabled)

        // Watchlist 99 was never fed in, so rename and delete setups leave the view model invalid.
        // setup is called again here without binding again.
        viewModel.setup(1, 99L)
        assertFalse(viewModel.isValid)
        viewModel.setup(2, 99L)
        assertFalse(viewModel.isValid)
    }

    @Test
    fun aFailedDeleteShowsTheMessageUnderTheDialogAndAFailedRenameUnderTheField() {
        val delete = dialog(2, 7L)
        assertEquals("Delete the watchlist?", delete.messageView.text.toString())
        // In delete mode the error goes to descriptionView, and the input layout shows no error.
        viewModel.showError("Unknown watchlist")
        delete.executePendingBindings()
        assertEquals("Unknown watchlist", delete.descriptionView.text.toString())
        assertEquals(View.VISIBLE, delete.descriptionView.visibility)
        assertNull(delete.inputLayout.error)

        // The same view model is bound again in rename mode, where the error shows on the input
        // layout and descriptionView is hidden.
        val rename = dialog(1, 7L)
        viewModel.showError("Name taken")
        rename.executePendingBindings()
        assertEquals("Name taken", rename.inputLayout.error.toString())
        assertEquals(View.GONE, rename.descriptionView.visibility)
    }
}
