package com.xm.app.documentvalidation.ui.history

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import androidx.recyclerview.widget.DiffUtil
import com.trading.core.ui.databinding.recyclerview.DataBindingViewHolder
import com.xm.app.R
import dagger.Provides

/**
 * Installed in the fragment component: the history list's item callback and view holder factory.
 */
@Module
@InstallIn(FragmentComponent::class)
interface DocumentHistoryModule {
    companion object {
        /**
         * One stateless callback shared by the history list's adapters.
         */
        @Provides
        fun provideDiffUtil(): DiffUtil.ItemCallback<DocumentHistoryView.BindingModel> =
            DocumentHistoryView.BindingModel.BindingModelDiffCallback

        @Provides
        fun provideViewHolderFactory(): DataBindingViewHolder.Factory =
            DataBindingViewHolder.Factory(R.layout.view_document_history)
    }
}
