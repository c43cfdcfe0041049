/*
 * Routes each push-notification operation either to a suspending API client or to a legacy
 * implementation of the same repository interface, choosing between them by reading the config
 * flag on every call. When the flag is on, the incoming model is mapped to a request entity and
 * the request runs on a coroutine scope built from the injected IO dispatcher, with its outcome
 * passed to the XmCallback. When the flag is off, the model and callback go unchanged to the
 * legacy repository, which reports results itself. All six operations share this shape.
 */
package com.xm.feature.push_notifications.data


import javax.inject.Inject
import com.xm.feature.push_notifications.LegacyPushRepository
import com.xm.contract.feature_push_notifications.PushNotificationsConfig
import com.xm.contract.feature_push_notifications.PushNotificationsRepository
import com.xm.contract.feature_push_notifications.data.PushNotificationsSettings
import com.xm.contract.feature_push_notifications.model.FetchSettingsModel
import com.xm.contract.feature_push_notifications.model.LoginDeviceModel
import com.xm.contract.feature_push_notifications.model.LogoutDeviceModel
import com.xm.contract.feature_push_notifications.model.RegisterDeviceModel
import com.xm.contract.feature_push_notifications.model.UpdateDeviceModel
import com.xm.contract.feature_push_notifications.model.UpdateSettingsModel
import com.xm.feature.push_notifications.data.entity.PushNotificationsLoginRequest
import com.xm.feature.push_notifications.data.entity.PushNotificationsLogoutRequest
import com.xm.feature.push_notifications.data.entity.PushNotificationsRegisterDeviceRequest
import com.xm.feature.push_notifications.data.entity.PushNotificationsUpdateDeviceRequest
import com.xm.webtraderutils.helpers.ExceptionHelper
import com.xm.webtraderutils.network.XmCallback
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Named
import com.trading.core.CoreModule

class PushNotificationsRepositoryImpl @Inject constructor(
    private val api: PushNotificationsApi,
    @LegacyPushRepository private val webtraderService: PushNotificationsRepository,
    private val config: PushNotificationsConfig,
    @Named(CoreModule.IO_DISPATCHER) ioDispatcher: CoroutineDispatcher
) : PushNotificationsRepository {

    /**
     * Created once per instance and never cancelled here, so launched requests keep running after
     * the calling code returns.
     */
    private val scope = CoroutineScope(ioDispatcher)

    override fun loginDevice(model: LoginDeviceModel, xmCallback: XmCallback<Unit>) {
        // The flag is read at each call, so a change in config affects the next request only,
        // never one already launched.
        if (config.isPushNotificationsEnabled()) {
            mapResultToCallback(xmCallback) {
                // Only installationId and isFirstLogin from the model are sent.
                api.login(
                    PushNotificationsLoginRequest(
                        installationId = model.installationId,
                        isFirstLogin = model.isFirstLogin
                    )
                )
            }
        } else {
            webtraderService.loginDevice(model, xmCallback)
        }
    }

    override fun updateSettings(model: UpdateSettingsModel, xmCallback: XmCallback<Unit>) {
        if (config.isPushNotificationsEnabled()) {
            mapResultToCallback(xmCallback) {
                // The request body is the same settings type that fetchSettings returns.
                api.updateSettings(
                    PushNotificationsSettings(
                        onOrderActivation = model.onOrderActivation,
                        onTradeClosing = model.onTradeClosing
                    )
                )
            }
        } else {
            webtraderService.updateSettings(model, xmCallback)
        }
    }

    override fun logoutDevice(model: LogoutDeviceModel, xmCallback: XmCallback<Unit>) {
        if (config.isPushNotificationsEnabled()) {
            mapResultToCallback(xmCallback) {
                // Logout sends nothing but the installation id.
                api.logout(PushNotificationsLogoutRequest(model.installationId))
            }
        } else {
            webtraderService.logoutDevice(model, xmCallback)
        }
    }

    /**
     * This is the only operation with a non-Unit result; on the API path the settings returned by
     * getSettings are handed straight to onSuccess.
     */
    override fun fetchSettings(model: FetchSettingsModel, xmCallback: XmCallback<PushNotificationsSettings>) {
        if (config.isPushNotificationsEnabled()) {
            mapResultToCallback(xmCallback) {
                api.getSettings()
            }
        } else {
            // Only the legacy path receives the model itself.
            webtraderService.fetchSettings(model, xmCallback)
        }
    }

    override fun updateDevice(model: UpdateDeviceModel, xmCallback: XmCallback<Unit>) {
        if (config.isPushNotificationsEnabled()) {
            mapResultToCallback(xmCallback) {
                api.updateDevice(
                    PushNotificationsUpdateDeviceRequest(
                        installationId = model.installationId,
                        language = model.language,
                        token = model.token
                    )
                )
            }
        } else {
            webtraderService.updateDevice(model, xmCallback)
        }
    }

    override fun registerDevice(model: RegisterDeviceModel, xmCallback: XmCallback<Unit>) {
        if (config.isPushNotificationsEnabled()) {
            mapResultToCallback(xmCallback) {
                // Registration copies all five device fields into the request, the fullest mapping
                // in this class.
                api.registerDevice(
                    PushNotificationsRegisterDeviceRequest(
                        installationId = model.installationId,
                        os = model.os,
                        language = model.language,
                        timezone = model.timezone,
                        token = model.token,
                    )
                )
            }
        } else {
            webtraderService.registerDevice(model, xmCallback)
        }
    }

    // Runs the request on the IO scope; failures (including those thrown by onSuccess) are reported via the callback.
    private fun <T> mapResultToCallback(xmCallback: XmCallback<T>, block: suspend () -> T) {
        // launch returns at once, so callers are never blocked, and the callback runs on a thread
        // of the IO dispatcher rather than the caller's thread.
        scope.launch {
            try {
                // Because onSuccess sits inside the try, a callback whose onSuccess throws gets
                // onError as well, so it can receive both.
                xmCallback.onSuccess(block())
            } catch (e: Throwable) {
                // Catching Throwable also catches a cancellation of the coroutine, which is then
                // converted by ExceptionHelper and reported through onError like any other
                // failure.
                xmCallback.onError(ExceptionHelper.handleException(e))
            }
        }
    }
}
