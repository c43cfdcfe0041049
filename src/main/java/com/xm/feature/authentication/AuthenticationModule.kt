/*
 * Hilt module installed in the fragment component; it declares no bindings.
 */
package com.xm.feature.authentication

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface AuthenticationModule {

    companion object
}
