package com.xm.feature.symbols

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
interface SymbolsModule {
    companion object {

    }
}
