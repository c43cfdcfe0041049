package com.xm.feature.authentication.domain


import javax.inject.Inject
import com.trading.common.authentication.entity.toMfaSettings
import com.trading.core.compass.AsyncResult
import com.trading.core.compass.Compass
import com.trading.core.compass.CompassReducer
import com.trading.core.compass.CompassReducer.Companion.reduce
import com.trading.core.coroutines.DispatcherProvider
import com.trading.core.rx.MaxRetries
import com.trading.core.rx.composeBackoff
import com.trading.model.MfaType
import com.xm.contract.feature_authentication.AuthenticationMfaPreferences
import com.xm.contract.feature_authentication.model.MfaPreferences
import com.xm.data.AuthenticationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx3.asFlow
import java.util.UUID
import javax.inject.Singleton

@Singleton
class MfaSettings @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    dispatcherProvider: DispatcherProvider
) : Compass<MfaSettingsState, MfaSettingsAction>(
    initialState = MfaSettingsState(
        mfaSettingsApiCall = AsyncResult.NotStarted,
        enableApiCall = AsyncResult.NotStarted,
        disableApiCall = AsyncResult.NotStarted
    ),
    mainDispatcher = dispatcherProvider.main(),
    backgroundDispatcher = dispatcherProvider.io()
), AuthenticationMfaPreferences {

    /**
     * Runs the requests the reducer starts; cancelled with the compass in close().
     */
    private val requestScope = CoroutineScope(SupervisorJob() + dispatcherProvider.main())

    // Built on every access; collecting it triggers a fresh fetch.
    override val preferencesFlow: Flow<MfaPreferences>
        get() = state
            .mapNotNull {
                // Only a successful fetch emits; the grace-period flag in the pair's second slot
                // is dropped here.
                it.mfaSettingsApiCall
                    .asSuccess
                    ?.data
                    ?.first
            }.onStart { send(MfaSettingsAction.Fetch) }

    /**
     * Fetch, Enable and Disable start their request (a new one replaces the one of the same kind
     * in flight); Stop, sent when a screen leaves, clears the toggle results so the next screen
     * does not act on an earlier one.
     */
    override val reducer: CompassReducer<MfaSettingsState, MfaSettingsAction> = reduce { state, action ->
        when (action) {
            MfaSettingsAction.Fetch -> state.also { requestScope.launch { fetchMfaSettings() } }
            is MfaSettingsAction.Enable -> state.also { requestScope.launch { enableMfa(action) } }
            is MfaSettingsAction.Disable -> state.also { requestScope.launch { disableMfa(action) } }
            MfaSettingsAction.Stop -> state.copy(
                enableApiCall = AsyncResult.NotStarted,
                disableApiCall = AsyncResult.NotStarted
            )
            is MfaSettingsActionInternal -> state
        }
    }

    override fun close() {
        requestScope.cancel()
        super.close()
    }

    companion object {
        /**
         * Random per process; enable and disable share updateMfaStatusId, so a new toggle replaces
         * one in flight.
         */
        private val fetchMfaSettingsId: UUID = UUID.randomUUID()
        private val updateMfaStatusId: UUID = UUID.randomUUID()
    }

    /**
     * Runs this one-value request on the compass under [key] and keeps its progress and outcome in
     * the state through [update] (Loading at the start, then Success or Failure).
     */
    private suspend fun <T> Flow<T>.executeSettings(
        key: UUID,
        update: MfaSettingsState.(AsyncResult<T>) -> MfaSettingsState
    ) {
        @Suppress("UNCHECKED_CAST")
        Compass.executeSettings(this@MfaSettings, this as Flow<Any>, key) { current, result ->
            val state = current as MfaSettingsState
            state.update(
                when {
                    result == null -> AsyncResult.Loading
                    result.isSuccess -> AsyncResult.Success(result.getOrNull() as T)
                    else -> AsyncResult.Failure(result.exceptionOrNull()!!)
                }
            )
        }
    }

    /**
     * Failed requests are retried with backoff, limited by MaxRetries(3). The second value is true
     * whenever the response has any inGracePeriod value.
     */
    internal suspend fun fetchMfaSettings() =
        authenticationRepository
            .getMfaSettings("users/v1/authentication/multi-factor-authentication")
            .composeBackoff(MaxRetries(3))
            .toObservable()
            .asFlow()
            .map { response ->
                MfaPreferences(
                    email = response.toMfaSettings(MfaType.EMAIL),
                    application = response.toMfaSettings(MfaType.APPLICATION)
                ) to (response.inGracePeriod != null)
            }
            .executeSettings(fetchMfaSettingsId) { copy(mfaSettingsApiCall = it) }

    internal suspend fun enableMfa(action: MfaSettingsAction.Enable) =
        authenticationRepository
            .mfaEnable(type = action.mfaType)
            .toObservable()
            .asFlow()
            .executeSettings(updateMfaStatusId) { copy(enableApiCall = it) }

    /**
     * Disable completes with no value, so toSingleDefault(Unit) supplies one item; once it
     * succeeds a Fetch is sent so the stored settings are reloaded.
     */
    internal suspend fun disableMfa(action: MfaSettingsAction.Disable) =
        authenticationRepository
            .mfaDisable(mfaType = action.mfaType)
            .toSingleDefault(Unit)
            .doOnSuccess { send(MfaSettingsAction.Fetch) }
            .toObservable()
            .asFlow()
            .executeSettings(updateMfaStatusId) { copy(disableApiCall = it) }
}
