package com.xm.component.trade_ideas

import dagger.Module
import dagger.hilt.InstallIn
import com.xm.component.trade_ideas.data.TradeIdeasAPI
import dagger.Provides
import retrofit2.Retrofit
import dagger.hilt.components.SingletonComponent
import com.xm.data.withSerialization

/**
 * Hilt module for trade ideas: the trade-ideas API.
 */
@Module
@InstallIn(SingletonComponent::class)
interface TradeIdeasModule {
    companion object {
        /** The ideas are kotlinx-serialization entities (updatedAt, Key and Value under @SerialName). */
        @Provides
        fun provideGetTradeIdeasApi(retrofit: Retrofit): TradeIdeasAPI = retrofit.withSerialization().create(TradeIdeasAPI::class.java)
    }
}
