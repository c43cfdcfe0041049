/*
 * Wraps a device theme config so that backdrop, background, border and exitButton are never null,
 * putting default-built objects in place of any part the source lacks.
 */
package com.garlador.sdk.old_sdk.domain.model.popUp.safe

import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpThemeBorder
import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpThemeDeviceConfig
import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpThemeDeviceConfigBackdrop
import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpThemeDeviceConfigBackground
import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpThemeExitButton

internal class SafeEventPopUpThemeDeviceConfig(
    override val backdrop: IEventPopUpThemeDeviceConfigBackdrop,
    override val background: IEventPopUpThemeDeviceConfigBackground,
    override val isFixedSize: Boolean = false,
    override val size: Int = 400,
    override val border: IEventPopUpThemeBorder,
    override val exitButton: IEventPopUpThemeExitButton,
) : IEventPopUpThemeDeviceConfig {
    /**
     * Backdrop and background are rebuilt as Safe copies when present, while border and exitButton
     * are reused as given. isFixedSize and size are copied from origin, so the false and 400
     * defaults apply only through the primary constructor.
     */
    constructor(origin: IEventPopUpThemeDeviceConfig) : this(
        backdrop = origin.backdrop?.let { SafeEventPopUpThemeDeviceConfigBackdrop(it) } ?: SafeEventPopUpThemeDeviceConfigBackdrop(),
        background = origin.background?.let { SafeEventPopUpThemeDeviceConfigBackground(it) } ?: SafeEventPopUpThemeDeviceConfigBackground(),
        isFixedSize = origin.isFixedSize,
        size = origin.size,
        border = origin.border ?: SafeEventPopUpThemeBorder(),
        exitButton = origin.exitButton ?: SafeEventPopUpThemeExitButton(),
    )
}
