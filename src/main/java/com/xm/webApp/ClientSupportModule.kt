package com.xm.webapp

import dagger.Module
import dagger.hilt.InstallIn

/**
 * This module declares no bindings or provider methods.
 */
@Module
@InstallIn
interface ClientSupportModule
