package com.xm.contract.feature_push_notifications

import com.xm.contract.feature_push_notifications.data.PushNotificationsSettings
import com.xm.contract.feature_push_notifications.model.FetchSettingsModel
import com.xm.contract.feature_push_notifications.model.LoginDeviceModel
import com.xm.contract.feature_push_notifications.model.LogoutDeviceModel
import com.xm.contract.feature_push_notifications.model.RegisterDeviceModel
import com.xm.contract.feature_push_notifications.model.UpdateDeviceModel
import com.xm.contract.feature_push_notifications.model.UpdateSettingsModel
import com.xm.webtraderutils.network.XmCallback

/**
 * Repository for push notifications.
 * - each method in repository needs a callback.
 */
interface PushNotificationsRepository {

    /**
     * fetchSettings - fetch device settings.
     * The callback reports success or error.
     */
    fun fetchSettings(
        model: FetchSettingsModel,
        callback: XmCallback<PushNotificationsSettings>
    )

    /**
     * updateSettings - update PN settings according to passed model.
     * The callback reports success or error.
     */
    fun updateSettings(
        model: UpdateSettingsModel,
        callback: XmCallback<Unit>
    )

    /**
     * registerDevice - registering device in PN system.
     * The callback reports success or error.
     */
    fun registerDevice(
        model: RegisterDeviceModel,
        callback: XmCallback<Unit>
    )

    /**
     * loginDevice - logins device in PN system.
     * The callback reports success or error.
     */
    fun loginDevice(
        model: LoginDeviceModel,
        callback: XmCallback<Unit>
    )

    /**
     * logoutDevice - logouts device in PN system.
     * The callback reports success or error.
     */
    fun logoutDevice(
        model: LogoutDeviceModel,
        callback: XmCallback<Unit>
    )

    /**
     * updateDevice - updates device in PN system.
     * The callback reports success or error.
     */
    fun updateDevice(
        model: UpdateDeviceModel,
        callback: XmCallback<Unit>
    )
}
