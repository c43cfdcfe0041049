package com.xm.webapp

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
interface AttributionModule {

    /**
     * Empty companion object; this module declares no bindings.
     */
    companion object
}
