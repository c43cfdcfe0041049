/*
 * Validates a display name typed into the profile editor and publishes the result as a state flow
 * that the screen observes and that decides whether saving is allowed. checkDisplayName marks the
 * state PENDING and pushes the name into a subject. The pipeline built in init debounces that
 * name, picks a state locally or from the repository, and writes it back on the UI scheduler. Both
 * paths call checkProfileUpdate right after the state changes.
 */
package com.xm.feature.community.ui.editprofile

import com.elvivik.socialcloud.uikit.community.profile.viewmodel.AmityEditUserProfileViewModel
import com.xm.feature.community.data.CommunityRepository
import com.xm.feature.community.domain.NameValidator
import com.xm.logger.BugTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import io.reactivex.rxjava3.core.Observable
import com.trading.core.di.qualifier.IOScheduler
import com.trading.core.di.qualifier.UIScheduler

@HiltViewModel
class EditUserProfileViewModel @Inject constructor(
    private val repository: CommunityRepository,
    private val nameValidator: NameValidator,
    @IOScheduler ioScheduler: Scheduler,
    @UIScheduler uiScheduler: Scheduler
) : AmityEditUserProfileViewModel() {

    private val nameStateFlow = MutableStateFlow(EditScreenNameState.INITIAL)
    val nameState = nameStateFlow.asStateFlow()
    /**
     * Holds the latest typed name and feeds the debounced pipeline below.
     */
    private val nameSubject = BehaviorSubject.create<String>()

    init {
        // Typing "ab" then "abc" within 500 ms emits only "abc", and switchMap then drops any
        // repository lookup still running for an older name.
        nameSubject.debounce(500, TimeUnit.MILLISECONDS)
            .switchMap {
                // Branch order matters: an unchanged name never reaches the network, and empty
                // text only becomes INITIAL if the validator has already rejected it.
                when {
                    // the name is unchanged from the user's current display name
                    it == getUser()?.displayName -> Observable.just(EditScreenNameState.INITIAL)
                    // check the name format, then ask the repository whether it is taken
                    nameValidator.isNameValid(it) -> repository.validateUsername(it)
                        .map(UsernameStateMapper)
                        .toObservable()

                    // check for empty text
                    it.isEmpty() -> Observable.just(EditScreenNameState.INITIAL)
                    else -> Observable.just(EditScreenNameState.INVALID)
                }
            }.observeOn(uiScheduler)
            .subscribeOn(ioScheduler)
            .subscribe({
                nameStateFlow.value = it
                checkProfileUpdate()
            }, {
                // Failures are logged with priority 3 under the "EditUser" tag, and the name state
                // is not changed.
                BugTracker.getInstance().logWithTag(
                    3,
                    "EditUser",
                    "Error during validation of username: ${it.message}"
                )
            })
            .addTo(compositeDisposable)
    }

    /** The typed name is checked (format, then availability) after a pause; saving waits for the answer. */
    fun checkDisplayName(name: String) {
        nameStateFlow.value = EditScreenNameState.PENDING
        checkProfileUpdate()
        nameSubject.onNext(name)
    }

    /**
     * PENDING, INVALID and DUPLICATE all disable saving, so a name cannot be saved before its
     * check has finished.
     */
    override fun isSaveEnabled(): Boolean {
        val value = nameStateFlow.value
        return value == EditScreenNameState.INITIAL || value == EditScreenNameState.VALID
    }

    companion object
}
