package com.xm.webapp.activities

import com.xm.backend.BackendStore
import com.xm.webTrader.AppAgainstBackend
import com.xm.webTrader.BackendJobTest
import com.xm.webapp.XmApplication

/**
 * The screens' tests that need a user: the real app against the backend stand-in (one per test
 * class, BackendJobTest's), and a user logged in as the login screen's e-mail log-in does it.
 */
abstract class LoggedInScreenTest : BackendJobTest() {

    protected val app: XmApplication get() = AppAgainstBackend.app

    /**
     * Adds the user to the stand-in ([prepare] then sets up what the server holds for it) and logs in
     * with its e-mail; the app then holds its session (AppAgainstBackend.emailLogin also takes the
     * start's "no user yet" event, as the log-in screen the user passed would have).
     */
    protected fun logIn(email: String, balance: Double = 10_000.0, prepare: (BackendStore.User) -> Unit = {}): BackendStore.User =
        backend.store.addUser(email, "Secret-1", balance = balance).also {
            prepare(it)
            AppAgainstBackend.emailLogin(email, "Secret-1").getOrThrow()
        }
}
