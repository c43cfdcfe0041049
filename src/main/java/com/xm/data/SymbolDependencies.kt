package com.xm.data

import com.trading.core.di.Dependencies
import com.xm.contract.feature_websocket.wtclient.SymbolsSocketClient

/**
 * Interface designed to provide dependencies from the data layer to other Modules of the application
 * that need data of this Module. Relating to symbols
 */
interface SymbolDependencies : Dependencies {
    /**
     * Callers see only the contract type, never the socket client's implementation.
     */
    val symbolsSocketClient: SymbolsSocketClient
}
