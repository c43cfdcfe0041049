package com.xm.app.documentvalidation.ui.history

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Installed in the fragment component, so any bindings added here are visible to Hilt fragments.
 */
@Module
@InstallIn(FragmentComponent::class)
interface DocumentHistoryModule {
    companion object
}
