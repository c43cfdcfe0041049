package com.xm.feature.client_support

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
internal interface ClientSupportModule {
    companion object
}
