package com.syvavia.ekosdk.internal

/** Kind of object that a tombstone (an object the server reported missing) stands for. */
enum class TombstoneModelType {
    STORY,
    STORY_TARGET,
    COMMUNITY,
    CATEGORY,
    USER,
    POST
}
