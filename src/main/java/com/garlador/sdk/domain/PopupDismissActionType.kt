/*
 * Lists the two ways a popup dismissal is classified: NATIVE or JS.
 */
package com.garlador.sdk.domain

enum class PopupDismissActionType {
    NATIVE, JS
}
