package com.xm.component.trade_ideas

import dagger.Module
import dagger.hilt.InstallIn
import com.xm.component.trade_ideas.data.TradeIdeasAPI
import dagger.Provides
import retrofit2.Retrofit
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module for trade ideas: the trade-ideas API.
 */
@Module
@InstallIn(SingletonComponent::class)
interface TradeIdeasModule {
    companion object {
        @Provides
        fun provideGetTradeIdeasApi(retrofit: Retrofit): TradeIdeasAPI = retrofit.create(TradeIdeasAPI::class.java)
    }
}
