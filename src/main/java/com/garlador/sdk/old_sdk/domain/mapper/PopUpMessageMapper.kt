/*
 * Converts a pop-up event into a PopUpMessage. The html, position, id and webhook parameters are
 * copied from the event, and every style setting is read from themePopUpTheme.deviceTheme.config.
 * Color strings pass through the two private fallbacks before use, while numbers and flags are
 * copied or derived directly.
 */
package com.garlador.sdk.old_sdk.domain.mapper

import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUp
import com.garlador.sdk.old_sdkwv.data.Border
import com.garlador.sdk.old_sdkwv.data.DialogBackground
import com.garlador.sdk.old_sdkwv.data.DialogConfig
import com.garlador.sdk.old_sdkwv.data.DialogContent
import com.garlador.sdk.old_sdkwv.data.DialogExitButton
import com.garlador.sdk.old_sdkwv.data.DialogPosition
import com.garlador.sdk.old_sdkwv.data.DialogSize
import com.garlador.sdk.old_sdkwv.data.DialogTheme
import com.garlador.sdk.old_sdkwv.data.PopUpMessage
import com.garlador.sdk.old_sdkwv.data.Shadow
import com.garlador.sdk.old_sdkwv.data.WindowBackground

/**
 * Holds no fields, so one instance can serve any number of mapping calls.
 */
internal class PopUpMessageMapper : IPopUpMessageMapper {
    /**
     * Returns "#00000000" for an empty string or one without '#'; anything containing '#' anywhere
     * is returned unchanged. For example, "ff0000" gives "#00000000", while "#ff0000" and "x#"
     * pass through. SafeEventPopUpThemeDeviceConfigBackground defaults colorCode to an empty
     * string, so a background built from defaults ends up with this fallback.
     */
    private fun getSafeBackgroundColorCode(colorCode: String): String =
        if (colorCode.isEmpty() || !colorCode.contains("#")) "#00000000" else colorCode

    /**
     * Applies the same test as the background check but falls back to "#FFFFFF"; it is used for
     * border and exit button colors, so an empty border color becomes "#FFFFFF".
     */
    private fun getSafeColorCode(colorCode: String): String =
        if (colorCode.isEmpty() || !colorCode.contains("#")) "#FFFFFF" else colorCode

    /**
     * Each !! on backdrop, background, background.shadow, border and exitButton throws
     * NullPointerException when that part is null; SafeEventPopUpThemeDeviceConfig and
     * SafeEventPopUpThemeDeviceConfigBackground fill all five with non-null values. The backdrop
     * color is passed through without a fallback. Border is enabled only when width is above zero:
     * width 0 gives enabled false, yet color, radius and width are still copied. Size sets fixed
     * from isFixedSize and dynamic to its negation, so exactly one is true; isFixedSize false with
     * size 400 gives fixed false, dynamic true, value 400.
     */
    override fun map(eventPopUp: IEventPopUp): PopUpMessage =
        PopUpMessage(
            content = DialogContent(html = eventPopUp.html),
            config =
                DialogConfig(
                    position = DialogPosition.fromString(eventPopUp.position),
                    theme =
                        DialogTheme(
                            windowBackground =
                                WindowBackground(
                                    enabled =
                                        eventPopUp.themePopUpTheme.deviceTheme.config.backdrop!!
                                            .isEnabled,
                                    colorCode =
                                        eventPopUp.themePopUpTheme.deviceTheme.config.backdrop!!
                                            .value,
                                ),
                            dialogBackground =
                                DialogBackground(
                                    enabled =
                                        eventPopUp.themePopUpTheme.deviceTheme.config.background!!
                                            .isEnabled,
                                    colorCode =
                                        getSafeBackgroundColorCode(
                                            eventPopUp.themePopUpTheme.deviceTheme.config.background!!
                                                .colorCode
                                        ),
                                ),
                            shadow =
                                Shadow(
                                    enabled =
                                        eventPopUp.themePopUpTheme.deviceTheme.config.background!!
                                            .shadow!!
                                            .isEnabled,
                                ),
                            border =
                                Border(
                                    enabled = eventPopUp.themePopUpTheme.deviceTheme.config.border!!.width > 0,
                                    colorCode =
                                        getSafeColorCode(
                                            eventPopUp.themePopUpTheme.deviceTheme.config.border!!
                                                .color
                                        ),
                                    radius = eventPopUp.themePopUpTheme.deviceTheme.config.border!!.radius,
                                    width = eventPopUp.themePopUpTheme.deviceTheme.config.border!!.width,
                                ),
                        ),
                    exitButton =
                        DialogExitButton(
                            enabled = eventPopUp.themePopUpTheme.deviceTheme.config.exitButton!!
                                .isEnabled,
                            insideDialog =
                                eventPopUp.themePopUpTheme.deviceTheme.config.exitButton!!
                                    .insideDialog,
                            hasBorder =
                                eventPopUp.themePopUpTheme.deviceTheme.config.exitButton!!
                                    .hasBorder,
                            color =
                                getSafeColorCode(
                                    eventPopUp.themePopUpTheme.deviceTheme.config.exitButton!!
                                        .colorCode
                                ),
                            size = eventPopUp.themePopUpTheme.deviceTheme.config.exitButton!!.size,
                        ),
                    size =
                        DialogSize(
                            fixed = eventPopUp.themePopUpTheme.deviceTheme.config.isFixedSize,
                            dynamic = !eventPopUp.themePopUpTheme.deviceTheme.config.isFixedSize,
                            value = eventPopUp.themePopUpTheme.deviceTheme.config.size,
                        ),
                    dismissOnBackgroundClick = eventPopUp.themePopUpTheme.closeOnBackgroundClick,
                ),
            id = eventPopUp.id,
            webhookParams = eventPopUp.webhookParams,
        )
}
