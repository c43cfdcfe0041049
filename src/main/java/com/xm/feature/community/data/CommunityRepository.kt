package com.xm.feature.community.data

import androidx.paging.PagingData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface CommunityRepository {
    fun getPosts(): Flowable<PagingData<Post>>

    fun getFeed(): Single<PagingData<FeedItem>>

    /**
     * The post may be absent, so a successful result can still hold null.
     */
    fun getPost(id: String): Single<Post?>

    fun loadUserCommunity(): Completable

    fun getSearchResults(type: String, query: String, filters: ArrayList<Filter>): Single<PagingData<FeedItem>>
    fun login(brand: String): Single<Pair<String, String?>>
}
