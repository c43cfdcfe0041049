package com.elvivik.socialcloud.sdk.common

/** Turns the server's objects of one kind into the entities that the cache stores. */
abstract class EntityMapper<DTO, Entity> {
    abstract fun map(list: List<DTO>): List<Entity>
}
