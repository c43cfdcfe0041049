package com.elvivik.socialcloud.sdk.core.data.reaction.dto

/** The server's reply to a removed reaction; the removal is already made locally, so nothing of it is read. */
class ReactionRemovedDto
