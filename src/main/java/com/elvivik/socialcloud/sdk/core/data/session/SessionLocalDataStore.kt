package com.elvivik.socialcloud.sdk.core.data.session

import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import com.syvavia.ekosdk.internal.data.model.EkoApiKey
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** The logged-in account and the network's API key, kept in the auth database. */
internal class SessionLocalDataStore {

    /** The account of this user, created on first login. */
    fun activateAccount(userId: String): EkoAccount = EkoDatabase.get().accountDao().activateAccount(userId)

    fun getCurrentAccount(): EkoAccount? = EkoDatabase.get().accountDao().getCurrentAccountNow()

    /** Id of the logged-in user; "" when nobody is logged in. */
    fun getActiveUserId(): String = getCurrentAccount()?.userId ?: ""

    fun getApiKey(): Single<EkoApiKey> = EkoDatabase.get().apiKeyDao().getCurrentApiKeySingle()

    fun updateAccount(account: EkoAccount): Completable = Completable.fromAction {
        EkoDatabase.get().accountDao().update(account)
    }

    /** Forgets the account and empties the user's cache. */
    fun logoutAccount(userId: String) {
        EkoDatabase.get().accountDao().logoutAccount(userId)
    }
}
