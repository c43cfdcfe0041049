/*
 * Shows the system biometric prompt over an activity, using text from string resources. Success,
 * failure and error results go to the caller's callback.
 */
package com.xm.feature.authentication.presentation.login

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.xm.feature.authentication.R

object BiometricUtils {

    fun showBiometricPrompt(activity: AppCompatActivity, callback: BiometricPrompt.AuthenticationCallback) {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.biometric_pormpt_title))
            .setSubtitle(activity.getString(R.string.biometric_pormpt_subtitle))
            .setDescription(activity.getString(R.string.biometric_pormpt_description))
            .setNegativeButtonText(activity.getString(R.string.biometric_pormpt_negative_text))
            .setConfirmationRequired(false)
            .build()
        // The main executor runs the callback methods on the UI thread, so they can update views
        // directly.
        val executor = ContextCompat.getMainExecutor(activity)
        val biometricPrompt = BiometricPrompt(activity, executor, callback)
        biometricPrompt.authenticate(promptInfo)
    }
}
