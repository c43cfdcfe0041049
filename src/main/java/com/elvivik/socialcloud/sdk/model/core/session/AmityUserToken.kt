package com.elvivik.socialcloud.sdk.model.core.session

/** An access token the server issued for a user (AmityUserTokenManager.createUserToken). */
data class AmityUserToken(val accessToken: String)
