/*
 * Hilt entry point that lets code outside constructor injection fetch the fragment component's
 * RemoteFormCoordinator and FragmentFactoryImpl through EntryPoints, given a fragment or its
 * component.
 */
package com.xm.feature.document_validation_form

import com.trading.core.ui.di.fragment.FragmentFactoryImpl
import com.trading.feature.remoteform.presentation.form.RemoteFormCoordinator

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@EntryPoint
@InstallIn(FragmentComponent::class)
interface DocumentValidationFormEntryPoint {
    fun getRemoteFormCoordinator(): RemoteFormCoordinator
    fun getFragmentFactory(): FragmentFactoryImpl
}
