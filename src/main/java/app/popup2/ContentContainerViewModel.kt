/*
 * Carries the settings for laying out a popup's content container, including its width, shadow,
 * background, border and screen position, as plain data with generated equality.
 */
package app.popup2

import com.garlador.sdk.internal.persistence.models.websocket.response.popup.SOLPopupPosition

data class ContentContainerViewModel(val containerWidth: Int, val containerShadowEnabled: Boolean,
                                     val containerBackgroundColorEnabled:Boolean, val containerBackgroundColorValue: Int,
                                     val isBorderEnabled: Boolean, val borderRadius: Float,
                                     val borderColor: Int, val borderWidth : Int, val position: SOLPopupPosition)
