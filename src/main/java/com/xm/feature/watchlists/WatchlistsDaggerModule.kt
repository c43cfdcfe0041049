/*
 * Empty Dagger module that contributes no bindings to any graph.
 */
package com.xm.feature.watchlists

import dagger.Module

@Module
class WatchlistsDaggerModule {
}
