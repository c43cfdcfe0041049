package com.elvivik.socialcloud.sdk.model.core.reaction

/** Kind of object that a reaction is on, with the name the server and the cache use. */
enum class AmityReactionReferenceType(val value: String) {
    POST("post"),
    COMMENT("comment"),
    MESSAGE("message"),
    STORY("story");

    companion object {
        /** Unknown names resolve to POST. */
        fun enumOf(value: String?): AmityReactionReferenceType = values().find { it.value == value } ?: POST
    }
}
