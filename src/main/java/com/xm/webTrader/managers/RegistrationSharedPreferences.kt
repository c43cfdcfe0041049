/*
 * Declares registration storage: a registration id and, per registration type, saved progress as
 * key-to-list maps that can be checked, read, cleared or saved with a step key.
 */
package com.xm.webTrader.managers

import com.xm.feature.attribution.appsflyer.AppsFlyerSharedPreferences

interface RegistrationSharedPreferences : AppsFlyerSharedPreferences {
    fun getRegistrationId(): String
    fun hasProgress(registrationType: RegistrationType): Boolean
    fun getProgress(registrationType: RegistrationType): Map<String, List<String>>
    fun cleanProgress(registrationType: RegistrationType)

    fun saveProgress(registrationType: RegistrationType, progress: LinkedHashMap<*, *>, stepKey: String)

    /** The step key the last saveProgress stored, null when none. */
    fun getSavedStep(): String?
}
