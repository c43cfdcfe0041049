/*
 * Contract that converts one IEventPopUp into a PopUpMessage; PopUpMessageMapper implements it.
 */
package com.garlador.sdk.old_sdk.domain.mapper

import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUp
import com.garlador.sdk.old_sdkwv.data.PopUpMessage

internal interface IPopUpMessageMapper {
    fun map(eventPopUp: IEventPopUp): PopUpMessage
}
