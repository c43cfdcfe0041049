package com.xm.feature.authentication.domain


import javax.inject.Inject
import com.elvivik.socialcloud.uikit.chat.compose.live.b_2
import com.trading.common.authentication.entity.toMfaSettings
import com.trading.core.compass.AsyncResult
import com.trading.core.compass.Compass
import com.trading.core.compass.CompassReducer
import com.trading.core.coroutines.DispatcherProvider
import com.trading.core.rx.MaxRetries
import com.trading.core.rx.composeBackoff
import com.trading.model.MfaType
import com.xm.contract.feature_authentication.AuthenticationMfaPreferences
import com.xm.contract.feature_authentication.model.MfaPreferences
import com.xm.data.AuthenticationRepository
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

    // Built on every access; collecting it triggers a fresh fetch.
    override val mfaPreferences: Flow<MfaPreferences>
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
     * Built once and returned on every getReducer call.
     */
    private val reducer: CompassReducer<MfaSettingsState, MfaSettingsAction> =
        with(CompassReducer) { reduce(MfaSettingsReducer(this@MfaSettings)) }

    override fun getReducer(): CompassReducer<MfaSettingsState, MfaSettingsAction> = reducer

    companion object {
        /**
         * Random per process; enable and disable share updateMfaStatusId, so both record under one
         * execution key.
         */
        private val fetchMfaSettingsId: UUID = UUID.randomUUID()
        private val updateMfaStatusId: UUID = UUID.randomUUID()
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
                    emailMfaSettings = response.toMfaSettings(MfaType.EMAIL),
                    authenticatorMfaSettings = response.toMfaSettings(MfaType.APPLICATION)
                ) to (response.inGracePeriod != null)
            }
            .executeSettings(fetchMfaSettingsId, b_2(13))

    /**
     * Reruns whatever execution is registered under updateMfaStatusId.
     */
    internal suspend fun updateMfaStatus() =
        execution.run(updateMfaStatusId)

    internal suspend fun enableMfa(action: MfaSettingsAction.Enable) =
        authenticationRepository
            .mfaEnable(mfaType = action.mfaType)
            .toObservable()
            .asFlow()
            .executeSettings(updateMfaStatusId, b_2(14))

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
            .executeSettings(updateMfaStatusId, b_2(15))
}
