package com.xm.data

import com.trading.core.di.Dependencies

/**
 * Interface designed to provide dependencies from the data layer to other Modules of the application
 * that need data of this Module. Relating to candles
 */
interface CandleDependencies : Dependencies {
}
