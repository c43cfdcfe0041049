package com.xm.feature.community.domain

import io.reactivex.rxjava3.core.Single

/** The trading symbols that can be mentioned in posts, for a brand and a language. */
interface CommunitySymbolsRepository {
    fun getSymbols(brandId: String, languageCode: String): Single<List<SymbolEntity>>
}
