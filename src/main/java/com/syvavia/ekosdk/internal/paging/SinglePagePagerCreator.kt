/*
 * Runs the mediator's single load first and subscribes to the local entity stream only after that
 * load completes. It then maps each emitted list to models. If the load fails, the error ends the
 * stream and no list is emitted.
 */
package com.syvavia.ekosdk.internal.paging

import androidx.paging.ExperimentalPagingApi

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.syvavia.ekosdk.internal.mediator.SinglePageMediator

import io.reactivex.rxjava3.core.Flowable

@ExperimentalPagingApi
internal open class SinglePagePagerCreator<Entity : Any, ResponseDto : Any, AmityModel : Any>(
    private val mediator: SinglePageMediator<Entity, ResponseDto>,
    private val domainDatasource: Flowable<List<Entity>>,
    private val modelMapper: ModelMapper<Entity, AmityModel>
) {
    open fun create(): Flowable<List<AmityModel>> {
        return mediator.load().andThen(domainDatasource.map { list ->
            list.map { modelMapper.map(it) }
        })
    }
}
