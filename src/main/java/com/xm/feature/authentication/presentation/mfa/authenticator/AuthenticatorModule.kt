/*
 * Hilt module installed in the singleton component that declares no bindings.
 */
package com.xm.feature.authentication.presentation.mfa.authenticator

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@StabilityInferred(parameters = 1)
@Module
@InstallIn(SingletonComponent::class)
class AuthenticatorModule
