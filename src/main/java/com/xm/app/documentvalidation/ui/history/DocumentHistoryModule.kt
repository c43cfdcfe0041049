package com.xm.app.documentvalidation.ui.history

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import androidx.recyclerview.widget.DiffUtil
import com.trading.core.ui.databinding.recyclerview.DataBindingViewHolder
import com.xm.app.R
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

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

        /**
         * The history rows' view holder, keyed by their item class for the list adapter's
         * composite factory.
         */
        @Provides
        @IntoMap
        @ClassKey(DocumentHistoryView.BindingModel::class)
        fun provideViewHolderFactory(): DataBindingViewHolder.Factory =
            DataBindingViewHolder.Factory(R.layout.view_document_history)
    }
}
