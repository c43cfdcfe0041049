package com.xm.contract.feature_symbols.remote_config

/**
 * Interface for controlling the accessibility of the Symbols GW feature.
 */
interface SymbolsGwConfig {
    /**
     * Whether Symbols GW feature is enabled.
     */
    val isSymbolsGwEnabled: Boolean
}
