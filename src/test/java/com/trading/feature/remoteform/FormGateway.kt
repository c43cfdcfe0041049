package com.trading.feature.remoteform

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputLayout
import com.trading.feature.remoteform.presentation.form.FormContainerFragment
import com.xm.analytics.AnalyticsManager
import com.xm.analytics.FullStoryEvents
import com.xm.backend.Backend
import com.xm.backend.RemoteForms
import com.xm.feature.account_creation.R
import com.xm.feature.account_creation.presentation.AccountCreationActivity
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.activities.DeepLinkRouterScreen
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The gateway of a remote form's job test: seeds the backend stand-in's remote forms (RemoteForms) with
 * the flow's form at [path], for logged-in users (or visitors too: [signedIn] false); [updates] are the
 * updates the stand-in kept for it. A test class's @ClassRule: starts the backend before its first test,
 * stops it after its last.
 */
class FormGateway(private val path: String, private val form: String, private val signedIn: Boolean = true) : ExternalResource() {
    lateinit var backend: Backend

    val updates: MutableList<RemoteForms.Update> get() = backend.store.remoteForms.updates(path)

    override fun before() {
        backend = AppAgainstBackend.start()
        backend.store.remoteForms.seed(path, form, visitors = !signedIn)
    }

    override fun after() {
        AppAgainstBackend.stop(backend)
    }
}

/** The view and every view under it. */
fun View.all(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

/** A finger's tap on the view's middle: down, then up. */
fun View.tap() {
    val time = SystemClock.uptimeMillis()
    dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, width / 2f, height / 2f, 0))
    dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, width / 2f, height / 2f, 0))
}

/** The nav host's shown destination. */
fun Fragment.shown(): Fragment? = childFragmentManager.primaryNavigationFragment

/** What the screen's Compose views show, laid out as frames pass (as Compose's test rule does it): their merged semantics nodes. */
fun laidOut(activity: Activity): List<SemanticsNode> {
    fun SemanticsNode.tree(): List<SemanticsNode> = listOf(this) + children.flatMap { it.tree() }
    return activity.window.decorView.all().filterIsInstance<ViewRootForTest>()
        .onEach { @OptIn(ExperimentalComposeUiApi::class) it.measureAndLayoutForTest() }
        .flatMap { it.semanticsOwner.rootSemanticsNode.tree() }
}

/** The node that shows [text] with a size (the user sees it), once it does; tapped when it can be. */
fun seen(activity: Activity, text: String, tap: Boolean = false) {
    val onClick = SemanticsActions.OnClick
    fun SemanticsNode.shows() = size.width > 0 && (!tap || config.contains(onClick)) &&
        config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { text in it.text }
    AppAgainstBackend.idleUntil { laidOut(activity).any { it.shows() } }
    val node = laidOut(activity).firstOrNull { it.shows() }
        ?: throw AssertionError("'$text' is not seen; shown: " + laidOut(activity).map { "${it.config} ${it.size}" })
    if (tap) node.config[onClick].action!!.invoke()
}

/** The screen's sheets (its dialog fragments), each as its tag and texts, once the one tagged [tag] shows. */
fun sheets(screen: FragmentActivity, tag: String): List<Pair<String?, List<String>>> {
    AppAgainstBackend.idleUntil { screen.supportFragmentManager.findFragmentByTag(tag)?.view != null }
    shadowOf(Looper.getMainLooper()).idle()
    return screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().map { sheet ->
        sheet.tag to sheet.view?.all().orEmpty().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }
    }
}

/** The screen [screen] started next (its intent), once it has started one. */
fun startedBy(screen: Activity): Intent? {
    AppAgainstBackend.idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
    return shadowOf(screen).nextStartedActivity
}

/** The screen ended by the system in the background and built again from its saved state (started with [intent]). */
fun <T : Activity> ActivityController<T>.rebuiltFromSavedState(intent: Intent? = null): T {
    val saved = Bundle()
    saveInstanceState(saved).pause().stop().destroy()
    return Robolectric.buildActivity(get().javaClass, intent).setup(saved).get()
}

/**
 * The account-opening wizard started with [intent] (AccountCreationActivity, as the app opens it); returns it
 * and its form page once the page shows its input boxes.
 */
fun openWizard(intent: Intent?): Pair<AccountCreationActivity, FormContainerFragment> {
    assertEquals("$intent", AccountCreationActivity::class.java.name, intent?.component?.className)
    val screen = Robolectric.buildActivity(AccountCreationActivity::class.java, intent).setup().get()
    val navHost = screen.supportFragmentManager.findFragmentById(R.id.formFragmentContainer)!!
    AppAgainstBackend.idleUntil { (navHost.shown() as? FormContainerFragment)?.view?.all()?.any { it is EditText || it is CheckBox } == true }
    return screen to navHost.shown() as FormContainerFragment
}

/** The form page's texts as shown (texts, and the labels boxes show as hints). */
fun FormContainerFragment.texts(): List<String> = requireView().all().flatMap { view ->
    when (view) {
        is TextView -> listOf(view.text, view.hint)
        is TextInputLayout -> listOf(view.hint)
        else -> emptyList()
    }
}.mapNotNull { it?.toString() }

/** The page's tick boxes ticked and its continue button pressed once it is enabled. */
fun FormContainerFragment.tickAndContinue() {
    requireView().all().filterIsInstance<CheckBox>().forEach { it.performClick() }
    val continueButton = requireBinding().primaryButton
    AppAgainstBackend.idleUntil { continueButton.isEnabled }
    continueButton.performClick()
}

/**
 * A visitor opens a registration link as the app does (xm://register?type=real -> DeepLinkRouterScreen:
 * nobody logged in, so the basic profile form is fetched); returns the intent that opens AccountCreationActivity
 * on it. The analytics events go to the tests' own loggers (AppsFlyer's SDK names classes no served artifact holds).
 */
fun registrationWizardIntent(): Intent? {
    AnalyticsManager.getInstance().init(AppAgainstBackend.app, AppAgainstBackend.events, FullStoryEvents(), AppAgainstBackend.events)
    val link = Intent(Intent.ACTION_VIEW, Uri.parse("xm://register?type=real"))
    val router = Robolectric.buildActivity(DeepLinkRouterScreen::class.java, link).create().get()
    return startedBy(router)
}

/** The registration link opened as the app does; the started wizard and its form page once the page shows its input boxes. */
fun openRegistrationWizard(): Pair<AccountCreationActivity, FormContainerFragment> = openWizard(registrationWizardIntent())
