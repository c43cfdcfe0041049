package com.xm.webapp

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
interface RegistrationModule {

    /**
     * Empty companion object; this module declares no bindings itself.
     */
    companion object
}
