/*
 * Chooses how a preferences property converts its stored value. A PercentageFeature default gets a
 * PercentageFeatureHandler, and every other default, including null, gets a
 * DefaultPropertyValueHandler. Both branches pass the key first and the default second, which
 * reverses the order of createProperty's own parameters.
 */
package com.instabug.library.internal.servicelocator

import com.instabug.library.internal.sharedpreferences.DefaultPropertyValueHandler
import com.instabug.library.internal.sharedpreferences.PreferencesPropertyProvider
import com.instabug.library.percentagefeatures.PercentageFeature
import com.instabug.library.percentagefeatures.PercentageFeatureHandler

internal class PreferencesPropertyFactory : PreferencesPropertyProvider {
    override fun createProperty(
        defaultValue: Any?,
        key: String
    ): PreferencesPropertyImpl {
        // A null default fails the `is` check, so it falls through to the default handler.
        return if (defaultValue is PercentageFeature) {
            PreferencesPropertyImpl(
                key,
                defaultValue,
                PercentageFeatureHandler()
            )
        } else {
            PreferencesPropertyImpl(
                key,
                defaultValue,
                DefaultPropertyValueHandler()
            )
        }
    }
}
