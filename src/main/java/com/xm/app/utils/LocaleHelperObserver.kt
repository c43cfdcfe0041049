/*
 * Reacts when the app language changes while an activity was away. It runs a callback, clears the
 * activity's view models and reapplies layout direction. The observer registers itself on
 * construction and records the language code in onCreate. It then compares that code with the
 * current one in each onResume.
 */
package com.xm.app.utils

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.xm.logger.BugTracker
import com.xm.webapp.reapplyLayoutDirection
import com.xm.webapp.utils.LocaleHelper

class LocaleHelperObserver(
    private val activity: AppCompatActivity,
    private val savedInstanceState: Bundle?,
    private val callback: () -> Unit,
) : DefaultLifecycleObserver {

    private var languageCode: String = LocaleHelper.getLocaleCode(activity)

    init {
        activity.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // A saved code takes precedence, so a recreated activity compares against the language it
        // was first built with; without saved state, the current code is used.
        languageCode = savedInstanceState?.run {
            getString("XmActivity.ARG_LANGUAGE") ?: LocaleHelper.getLocaleCode(activity)
        } ?: LocaleHelper.getLocaleCode(activity)

        LocaleHelper.useLatinDigits(activity)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        if (LocaleHelper.getLocaleCode(activity) != languageCode) {
            BugTracker.getInstance().logWithExtras(
                0,
                "On language changed",
                mapOf(
                    "app_language" to LocaleHelper.getLocaleCode(activity),
                    "selected_language" to languageCode
                )
            )
            callback()

            // Discards the existing view models so that later lookups build new ones under the new
            // language.
            activity.viewModelStore.clear()
            activity.reapplyLayoutDirection()
        }
    }
}
