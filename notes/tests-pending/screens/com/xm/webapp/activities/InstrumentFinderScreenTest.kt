package com.xm.webapp.activities

import com.xm.backend.Backend
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.fragment.SymbolFinderFragmentV2
import com.xm.webapp.ui.models.internal.SymbolFinderRowUiModel
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The instrument finder through the real app (log-in against the backend stand-in): it opens on the
 * symbol folders, and opening the Forex folder lists the account's EURUSD.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class InstrumentFinderScreenTest {

    companion object {
        private lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = AppAgainstBackend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            AppAgainstBackend.stop(backend)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun InstrumentFinderScreenV2.rows() = viewModel.adapter?.items.orEmpty() as List<SymbolFinderRowUiModel>

    @Test
    fun openingAFolderListsItsSymbols() {
        backend.store.addUser("finder@example.com", "Secret-1")
        AppAgainstBackend.emailLogin("finder@example.com", "Secret-1").getOrThrow()

        val screen = Robolectric.buildActivity(InstrumentFinderScreenV2::class.java).setup().get()
        val finder = screen.supportFragmentManager.findFragmentById(R.id.container) as SymbolFinderFragmentV2
        val forex = screen.rows().first { it.title == "Forex" }

        finder.onFolderSelected(forex.folder)

        assertTrue(screen.rows().any { it.title == "EURUSD" })
    }
}
