package com.trading.feature.remoteform.presentation.country_selector

/**
 * Supplies the default implementation through its companion.
 */
internal interface CountrySelectorInitializer {
    /**
     * Lets the fragment delegate to CountrySelectorInitializer() with an empty implementation.
     */
    companion object {
        operator fun invoke(): CountrySelectorInitializer = object : CountrySelectorInitializer {}
    }
}
