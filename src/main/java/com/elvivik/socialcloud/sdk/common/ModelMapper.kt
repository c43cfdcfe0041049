package com.elvivik.socialcloud.sdk.common

/** Turns a cached entity into the public model that the SDK hands out. */
abstract class ModelMapper<Entity, AmityModel> {
    abstract fun map(entity: Entity): AmityModel
}
