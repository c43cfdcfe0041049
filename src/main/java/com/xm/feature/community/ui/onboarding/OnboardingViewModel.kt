/*
 * Drives a multi-page community onboarding flow: the welcome, interests, name and finish pages
 * each read their own state flow, and one-off navigation or error signals go out through a single
 * event flow. Typed names pass through a debounced Rx pipeline built in init that checks the
 * format locally and availability on the server. Interests are loaded once from the repository
 * feed and toggled in place. When the user agrees, their keys are sent with the last typed name
 * and the logged-in profile id. Rx work subscribes on the IO scheduler and writes state on the UI
 * scheduler, and every subscription is held in one container that is disposed when the view model
 * is cleared.
 */
package com.xm.feature.community.ui.onboarding

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import com.xm.feature.community.CommunityPrivacyPath
import com.xm.feature.community.data.CommunityRepository
import com.xm.feature.community.domain.NameValidator
import com.xm.feature.community.entity.UserRegistration
import com.xm.feature.community.entity.UsernameValidation
import com.xm.feature.community.ui.components.InterestItem
import com.xm.feature.community.ui.onboarding.OnboardingPageContract.EventOutput
import com.xm.feature.community.ui.onboarding.OnboardingPageContract.ExploreScreenState
import com.xm.feature.community.ui.onboarding.OnboardingPageContract.FinishScreenState
import com.xm.feature.community.ui.onboarding.OnboardingPageContract.InterestsScreenState
import com.xm.feature.community.ui.onboarding.OnboardingPageContract.NameScreenState
import com.xm.webTrader.helpers.LanguageMappingHelper
import com.xm.webTrader.helpers.UrlHelper
import com.xm.webTrader.managers.UrlInformationManager
import com.xm.webTrader.managers.UserManager
import com.xm.webapp.LanguageProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.trading.core.di.qualifier.UIScheduler
import com.trading.core.di.qualifier.IOScheduler

@HiltViewModel
internal class OnboardingViewModel @Inject constructor(
    @UIScheduler private val uiScheduler: Scheduler,
    @IOScheduler private val ioScheduler: Scheduler,
    private val communityRepository: CommunityRepository,
    private val nameValidator: NameValidator,
    private val userManager: UserManager,
    private val urlInformationManager: UrlInformationManager,
    private val languageProvider: LanguageProvider,
    @CommunityPrivacyPath private val privacyPath: String,
    private val urlHelper: UrlHelper
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * The channel is buffered, so trySend from Rx callbacks never suspends. Through receiveAsFlow
     * each event reaches a single collector, so a navigation event is consumed once rather than
     * replayed like state.
     */
    private val eventChannel = Channel<EventOutput>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    private val exploreState = MutableStateFlow(ExploreScreenState.INITIAL)
    val exploreStateFlow = exploreState.asStateFlow()

    private val interestsState = MutableStateFlow(InterestsScreenState())
    val interestsStateFlow = interestsState.asStateFlow()

    private val nameState = MutableStateFlow(NameScreenState.INITIAL)
    val nameStateFlow = nameState.asStateFlow()

    /**
     * This subject feeds the name pipeline. As a BehaviorSubject it also keeps the last typed
     * name, which agreeAndFinish reads as the name to register.
     */
    private val nameSubject = BehaviorSubject.create<String>()

    /**
     * Compose state for the text field, set on every keystroke, while nameState only changes after
     * the debounce and check.
     */
    val nameInput = mutableStateOf("")

    private val finishState = MutableStateFlow(FinishScreenState("", false))
    val finishStateFlow = finishState.asStateFlow()

    init {
        // With a 400 ms debounce, typing "ab" then "abc" 200 ms apart emits only "abc".
        // distinctUntilChanged then drops it if the last checked name was also "abc".
        nameSubject.debounce(ONBOARDING_DEBOUNCE, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .switchMap { name ->
                when {
                    // switchMap disposes a still-running availability check when a newer name
                    // arrives, so an older answer cannot overwrite the state for the newer name.
                    nameValidator.isNameValid(name) -> {
                        communityRepository.validateUsername(name).map { result ->
                            when (result) {
                                UsernameValidation.AVAILABLE -> NameScreenState.AVAILABLE
                                UsernameValidation.INVALID -> NameScreenState.UNAVAILABLE
                            }
                        }.toObservable()
                    }
                    // This is checked after the validator, so an empty field shows INITIAL only
                    // when isNameValid rejects it. Any other rejected name shows INVALID without a
                    // server call.
                    name.isEmpty() -> {
                        Observable.just(NameScreenState.INITIAL)
                    }
                    else -> {
                        Observable.just(NameScreenState.INVALID)
                    }
                }
            }
            .observeOn(uiScheduler)
            .subscribeOn(ioScheduler)
            .subscribe {
                nameState.value = it
            }.addTo(disposables)
    }

    /** Welcome page: on to the next page. */
    fun onContinueClick() {
        eventChannel.trySend(EventOutput.OpenNextScreen)
    }

    /** The name typed so far: shown in the field and checked (debounced) for availability. */
    fun nameChange(name: String) {
        nameInput.value = name
        nameSubject.onNext(name)
    }

    fun fetchInterests() {
        // Interests are loaded only once; afterwards the interests screen opens directly
        if (interestsState.value.interests.isNullOrEmpty()) {
            // On success each interest is numbered by its index, and onInterestClick later uses
            // that number to replace the item in the list.
            communityRepository.getFeed().observeOn(uiScheduler)
                .subscribeOn(ioScheduler)
                .doOnSubscribe { exploreState.value = ExploreScreenState.LOADING }
                .doFinally { exploreState.value = ExploreScreenState.SUCCESS }
                .subscribeBy(
                    onError = {
                        eventChannel.trySend(EventOutput.ShowError)
                    },
                    onSuccess = {
                        Timber.d("Post fetched successfully")
                        val interests = it.interests.mapIndexed { position, interest -> InterestItem(position, interest, false) }
                        interestsState.value = InterestsScreenState(interests.toMutableStateList())
                        eventChannel.trySend(EventOutput.OpenInterestsScreen)
                    },
                ).addTo(disposables)
        } else {
            eventChannel.trySend(EventOutput.OpenInterestsScreen)
        }
    }

    /** Flips the tapped interest; the page reads the snapshot list, so it redraws (and the continue button follows). */
    fun onInterestClick(item: InterestItem) {
        // position equals the item's list index from fetchInterests, and the copy keeps it, so
        // tapping the same item again flips it back. Nothing happens while interests is null.
        interestsState.value.interests?.set(item.position, item.copy(selected = !item.selected))
    }

    /** Interests chosen: on to the name page. */
    fun onContinueTapped() {
        eventChannel.trySend(EventOutput.OpenNameScreen)
    }

    fun onNameContinueClick() {
        // The URL information is built into a URL using the app language converted to a BCP 47
        // code. That URL becomes the finish page's privacyPolicyUrl.
        val next = urlInformationManager.getUrlInformation().map {
            urlHelper.buildUrl(
                it,
                LanguageMappingHelper.convertAppToBcp47LanguageCode(languageProvider()),
                9
            )
        }
        // A failed lookup is replaced by an empty string, so the user still moves on to the next
        // page.
        next
            .onErrorReturn { "" }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe {
                finishState.value = FinishScreenState(it, false)
                eventChannel.trySend(EventOutput.OpenNextScreen)
            }
            .addTo(disposables)
    }

    /**
     * Unlike the finish URL, this Single is returned without being subscribed. The caller
     * subscribes, and a failure is likewise returned as an empty string.
     */
    fun fetchPrivacyUrl(): Single<String> {
        val lang = languageProvider()
        return urlHelper.getUrl(lang, privacyPath)
            .onErrorReturn { "" }
    }

    fun agreeAndFinish() {
        // The last name pushed by nameChange, taken as it stands from the subject. It is null only
        // if nothing was ever typed.
        val name = nameSubject.value
        val interests = interestsState.value.interests
        // Keys of the selected interests: for interests a, b and c with only b selected, this is a
        // list holding b's key. It is null when interests were never loaded.
        val selectedInterests = interests?.filter { it.selected }?.map { it.interest.key } as ArrayList<String>?
        val profileId = userManager.loggedInUserModel?.xmProfileId?.toString()
        // All three values are required. If any is missing, no request is made and only the error
        // event is sent.
        if (name != null && selectedInterests != null && profileId != null) {
            communityRepository.register(name, profileId, selectedInterests)
                .observeOn(uiScheduler)
                .subscribeOn(ioScheduler)
                .doOnSubscribe {
                    // Both steps rebuild the state with the current URL, so only the loading flag
                    // changes around the request.
                    finishState.value = FinishScreenState(finishState.value.privacyPolicyUrl, true)
                }
                .doFinally {
                    finishState.value = FinishScreenState(finishState.value.privacyPolicyUrl, false)
                }
                .subscribeBy(
                    onSuccess = {
                        // The repository turns a failed request into ERROR.
                        if (it == UserRegistration.ERROR) {
                            eventChannel.trySend(EventOutput.ShowError)
                        } else {
                            Timber.d("Post pushed successfully")
                            eventChannel.trySend(EventOutput.CloseOnboarding)
                        }
                    }
                )
                .addTo(disposables)
        } else {
            Timber.w("Missing name, interests or profile id")
            eventChannel.trySend(EventOutput.ShowError)
        }
    }

    override fun onCleared() {
        // Disposing here stops the name pipeline and any pending requests, so no callback writes
        // state or sends events after the view model is cleared.
        disposables.dispose()
        super.onCleared()
    }

    companion object {
        /**
         * Milliseconds of typing pause before a name is checked.
         */
        private const val ONBOARDING_DEBOUNCE = 400L
    }
}
