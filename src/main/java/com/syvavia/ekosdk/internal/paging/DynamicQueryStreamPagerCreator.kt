/*
 * Builds the same paging flow as its parent, but also hands the dynamic mediator a
 * CompositeDisposable at construction for its own subscriptions. It disposes that container once a
 * flow from create() completes, errors or is cancelled. The container belongs to this creator, not
 * to each flow.
 */
package com.syvavia.ekosdk.internal.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.syvavia.ekosdk.ReactorObject
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable

@ExperimentalPagingApi
@Suppress("FINITE_BOUNDS_VIOLATION_IN_JAVA")
internal open class DynamicQueryStreamPagerCreator<Entity : Any, ResponseDto : Any, AmityModel : Any, ReactorModel : ReactorObject>(
    pagingConfig: PagingConfig,
    initialKey: Int? = null,
    dynamicQueryStreamMediator: DynamicQueryStreamMediator<Entity, ResponseDto, ReactorModel>,
    pagingSourceFactory: () -> PagingSource<Int, Entity>,
    modelMapper: ModelMapper<Entity, AmityModel>
) : QueryStreamPagerCreator<Entity, ResponseDto, AmityModel>(
    pagingConfig,
    initialKey,
    dynamicQueryStreamMediator,
    pagingSourceFactory,
    modelMapper,
) {
    /**
     * A disposed CompositeDisposable cannot be reused, so after the first flow from create() ends,
     * a later create() call gets no live mediator subscriptions.
     */
    private val reactorDisposable = CompositeDisposable()
    override fun create(): Flowable<PagingData<AmityModel>> {
        return super.create()
            .doFinally {
                // doFinally fires on completion, error or cancellation. The check
                // avoids disposing an empty or already disposed container.
                if (reactorDisposable.size() > 0 && reactorDisposable.isDisposed.not()) {
                    reactorDisposable.dispose()
                    reactorDisposable.clear()
                }
            }
    }

    /**
     * Declared after reactorDisposable so that the property is already initialized when the
     * mediator receives it.
     */
    init {
        dynamicQueryStreamMediator.setup(reactorDisposable)
    }
}
