package com.elvivik.socialcloud.sdk.core.data.reaction.dto

/** The server's reply to an added reaction; the reaction is already stored locally, so nothing of it is read. */
class ReactionAddedDto
