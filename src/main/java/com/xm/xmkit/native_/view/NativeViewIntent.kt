/*
 * Sealed set of native view intents; its only case hides the splash screen.
 */
package com.xm.xmkit.native_.view

sealed class NativeViewIntent {
    object HideSplashScreen : NativeViewIntent()
}
