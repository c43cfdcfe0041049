package com.elvivik.socialcloud.sdk.common

import io.reactivex.rxjava3.core.Completable

/** Saves everything that one server response holds into the cache. */
abstract class QueryPersister<DTO> {
    abstract fun persist(dto: DTO): Completable
}
