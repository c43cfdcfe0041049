package com.xm.webapp

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Abstract and installed in the singleton component; it contains no bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ApplicationModuleBindings {

}
