/*
 * Flags or unflags a single chat message, fixed by the id given at construction. Each call creates
 * a fresh use case and returns the Completable that its execute method yields for that id.
 */
package com.elvivik.socialcloud.sdk.api.chat.message.flag

import com.elvivik.socialcloud.sdk.api.core.flag.AmityFlagger
import com.syvavia.ekosdk.internal.usecase.message.FlagMessageUseCase
import com.syvavia.ekosdk.internal.usecase.message.UnFlagMessageUseCase
import io.reactivex.rxjava3.core.Completable

class AmityMessageFlagger constructor(
    private val messageId: String
) : AmityFlagger() {

    @Deprecated("")
    fun flag(): Completable {
        return FlagMessageUseCase().execute(messageId)
    }

    @Deprecated("")
    fun unflag(): Completable {
        return UnFlagMessageUseCase().execute(messageId)
    }
}
