package com.xm.webapp

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RegistrationModule {

    /**
     * Empty companion object; this module declares no bindings itself.
     */
    companion object
}
