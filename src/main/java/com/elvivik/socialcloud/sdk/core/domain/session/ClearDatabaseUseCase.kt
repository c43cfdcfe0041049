package com.elvivik.socialcloud.sdk.core.domain.session

import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable

/** Empties the user's cache (every table of the user database); the account stays. */
internal class ClearDatabaseUseCase {

    fun execute(): Completable = Completable.fromAction {
        UserDatabase.get()?.clearAllTables()
    }
}
