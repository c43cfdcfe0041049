package com.xm.webapp.activities

import android.os.Looper
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.navigation.NavigationView
import com.trading.feature.remoteform.all
import com.trading.feature.remoteform.startedBy
import com.trading.model.Password
import com.trading.model.Username
import com.xm.app.home.HomeActivity
import com.xm.app.switch_account.SwitchAccountActivity
import com.xm.backend.BackendStore
import com.xm.feature.authentication.domain.AuthenticationAction
import com.xm.feature.authentication.presentation.login.LoginActivity
import com.xm.feature.authentication.presentation.login.LoginViewModel
import com.xm.webTrader.AppAgainstBackend
import com.xm.webTrader.BackendJobTest
import com.xm.webapp.R
import com.xm.webapp.XmApplication
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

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

    /**
     * As [logIn], the way a user comes to the screens: the app starts (its splash screen readies the services the
     * log-in tells) and the log-in screen logs the user in (its authentication store, which also keeps how: with the
     * e-mail, or with the first account's id when [withAccountId]); it then goes home.
     */
    protected fun logInOnTheLogInScreen(email: String, withAccountId: Boolean = false, prepare: (BackendStore.User) -> Unit = {}): BackendStore.User =
        backend.store.addUser(email, "Secret-1").also { user ->
            prepare(user)
            app
            Robolectric.buildActivity(SplashScreen::class.java).create()
            val screen = Robolectric.buildActivity(LoginActivity::class.java).create().get()
            val events = CopyOnWriteArrayList<LoginViewModel.LoginViewEvent>()
            val viewModel = ViewModelProvider(screen)[LoginViewModel::class.java]
            val scope = CoroutineScope(Dispatchers.Unconfined)
            viewModel.viewEvents.onEach { events += it }.launchIn(scope)
            val userName = if (withAccountId) "${user.defaultAccount!!.id}" else email
            viewModel.authentication.send(AuthenticationAction.Login(Username(userName), Password("Secret-1"), isRememberMe = false, biometrics = false))
            AppAgainstBackend.idleUntil { events.isNotEmpty() }
            scope.cancel()
            assertEquals(listOf(LoginViewModel.LoginViewEvent.NavigateToHomeScreen), events.toList())
            // the start's "no user yet" event, which the screens the user passed took (AppAgainstBackend.emailLogin)
            app.appComponent.xmWebTrader.getErrorLiveData().value?.getContentIfNotHandled()
        }

    /** The side menu's rows, once the user's type has set them (live chat shows for every type of an XM user). */
    protected fun sideMenu(activity: HomeActivity): Menu =
        activity.findViewById<NavigationView>(R.id.drawerNavView).menu.also { menu ->
            AppAgainstBackend.idleUntil { menu.findItem(R.id.nav_liveChat).isVisible }
        }

    /**
     * The drawer's "Real accounts" opens the account list (as the app opens it); a tap on [account]'s row switches to
     * it. Gives the list and the texts it showed before the tap, in order.
     */
    protected fun switchFromTheAccountList(activity: HomeActivity, account: Long): Pair<SwitchAccountActivity, List<String>> {
        sideMenu(activity).performIdentifierAction(R.id.nav_duLive, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val list = Robolectric.buildActivity(SwitchAccountActivity::class.java, startedBy(activity)).setup().get()
        // the list is started for its result: that record goes too, so a screen's next start is its own
        shadowOf(activity).nextStartedActivityForResult
        fun texts() = list.findViewById<View>(R.id.recycler_view).all().filterIsInstance<TextView>().filter { it.isShown }
        fun row() = texts().firstOrNull { it.text.toString() == account.toString() }
            ?.let { generateSequence<View>(it) { view -> view.parent as? View }.firstOrNull { view -> view.isClickable } }
        AppAgainstBackend.idleUntil { row() != null }
        val listed = texts().map { it.text.toString() }
        (row() ?: throw AssertionError("no row of $account")).performClick()
        return list to listed
    }
}
