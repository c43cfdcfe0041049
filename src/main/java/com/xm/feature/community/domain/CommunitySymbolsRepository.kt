package com.xm.feature.community.domain

import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn

interface CommunitySymbolsRepository {
    /**
     * Searches symbols by interest and locale; the result type is left open.
     */
    fun searchSymbols(interest: String, locale: String): SingleObserveOn<*>
}
