/*
 * Background settings whose shadow is never null: the copying constructor keeps the origin's flag
 * and color and wraps its shadow, or builds a default shadow when it is null.
 */
package com.garlador.sdk.old_sdk.domain.model.popUp.safe

import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpThemeDeviceConfigBackground
import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpThemeDeviceConfigShadow

/**
 * The defaults give a disabled background with an empty color code.
 */
internal class SafeEventPopUpThemeDeviceConfigBackground(
    override val isEnabled: Boolean = false,
    override val colorCode: String = "",
    override val shadow: IEventPopUpThemeDeviceConfigShadow = SafeEventPopUpThemeDeviceConfigShadow(),
) : IEventPopUpThemeDeviceConfigBackground {
    constructor(origin: IEventPopUpThemeDeviceConfigBackground) : this(
        isEnabled = origin.isEnabled,
        colorCode = origin.colorCode,
        shadow = origin.shadow?.let { SafeEventPopUpThemeDeviceConfigShadow(it) } ?: SafeEventPopUpThemeDeviceConfigShadow(),
    )
}
