package com.elvivik.socialcloud.sdk.common

/** Turns one server payload into the entities of one kind that the cache stores. */
abstract class EntitySingleMapper<DTO, Entity> {
    abstract fun map(dto: DTO): List<Entity>
}
