package com.syvavia.ekosdk.internal.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.map
import androidx.paging.rxjava2.flowable

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.syvavia.ekosdk.internal.mediator.QueryStreamMediator

import io.reactivex.Flowable

import java.util.concurrent.Executors

@ExperimentalPagingApi
internal open class QueryStreamPagerCreator<Entity : Any, ResponseDto : Any, AmityModel : Any>(
    private val pagingConfig: PagingConfig,
    private val initialKey: Int? = null,
    private val queryStreamMediator: QueryStreamMediator<Entity, ResponseDto>,
    private val pagingSourceFactory: () -> PagingSource<Int, Entity>,
    private val modelMapper: ModelMapper<Entity, AmityModel>
) {

    /**
     * A new Pager is built on every call, so each create() stream keeps its own paging state,
     * mediator and PagingSource instances.
     */
    private fun getPager(): Pager<Int, Entity> {
        // Each page the mediator stores reloads the list from the cache: Room's own invalidation
        // drops a change made while a source's first load is still running (room-paging 2.8.4),
        // which left a list empty after its first page had been stored.
        val sources = InvalidatingPagingSourceFactory(pagingSourceFactory)
        queryStreamMediator.onPageSaved = sources::invalidate
        return Pager(
            pagingConfig,
            initialKey,
            queryStreamMediator,
            sources
        )
    }

    open fun create(): Flowable<PagingData<AmityModel>>{
        // Each subscription maps its PagingData emissions on its own single-thread executor, so entities
        // of one generation convert one at a time, in order, off the subscriber's thread.
        val pagerFlowable = getPager().flowable
        return Flowable.defer<PagingData<AmityModel>> {
            val executor = Executors.newSingleThreadExecutor()
            pagerFlowable.map { pagingData ->
                pagingData.map(executor) {
                    modelMapper.map(it)
                }
            }.doFinally { executor.shutdown() }
        }
    }
}
