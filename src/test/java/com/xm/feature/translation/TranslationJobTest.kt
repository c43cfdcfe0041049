package com.xm.feature.translation

import androidx.lifecycle.ViewModelProvider
import com.elvivik.socialcloud.uikit.community.translations.AmityTranslationRepository
import com.elvivik.socialcloud.uikit.community.translations.State
import com.xm.feature.community.ui.CommunityHomeViewModel
import com.xm.feature.community.ui.onboarding.OnboardingActivity
import com.xm.webTrader.AppAgainstBackend.emailLogin
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webTrader.BackendJobTest
import com.xm.webapp.TestXmApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A community post's translate button (XmPostTextActions through the UI kit's translation hook, which
 * the community's repository points at the app's TranslationRepository): the gateway's translation
 * service gives the post's text in the app's language, shown after the loading state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class TranslationJobTest : BackendJobTest() {

    @Test
    fun aPostIsShownInTheAppsLanguage() {
        backend.store.addUser("tom@example.com", "Secret-3")
        backend.store.communityTexts["post-1"] = mapOf("es" to "Hola a todos", "en" to "Hello everyone")
        emailLogin("tom@example.com", "Secret-3").getOrThrow()
        // the community tab's view model: its repository installs the app's translations in the UI kit
        val host = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        ViewModelProvider(host)[CommunityHomeViewModel::class.java]

        val states = mutableListOf<State<String>>()
        AmityTranslationRepository.repository.getPostTranslation("Hola a todos", "post-1", "es").subscribe { states += it }
        idleUntil { states.size == 2 }

        assertEquals(listOf(State.Loading, State.Content("Hello everyone")), states)
    }
}
