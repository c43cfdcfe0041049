/*
 * Manages the signed-in account session: it loads and activates the locally stored account, checks
 * its access token against the server, and re-registers the device for fresh tokens when that
 * check fails. Login runs activation, then token verification or renewal, then a detached
 * display-name sync. Renewed tokens, their timestamps and the returned users and files are written
 * back to local storage, and a failed renewal logs the account out locally. Each call creates
 * fresh local and remote data store instances, so the class holds no session state of its own.
 */
package com.elvivik.socialcloud.sdk.core.data.session

import co.elvivik.rxbridge.toV2
import co.elvivik.rxbridge.toV3
import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.core.data.notification.device.DeviceNotificationRepository
import com.elvivik.socialcloud.sdk.core.data.user.UserQueryPersister
import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import com.elvivik.socialcloud.sdk.core.exception.EntityNotFoundException
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.user.UserUpdateOption
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.api.dto.EkoUserListDto
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import com.github.davidmoten.rx2.RetryWhen
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.joda.time.DateTime
import org.joda.time.Duration
import java.util.concurrent.TimeUnit

internal class SessionRepository : EkoObjectRepository() {
    fun getCurrentAccount(): Single<EkoAccount> {
        return Single.create<EkoAccount> {
            val currentAccount = SessionLocalDataStore().getCurrentAccount()
            if (currentAccount != null) {
                it.onSuccess(currentAccount)
            } else {
                // A missing stored account fails the Single, so subscribers must handle
                // EntityNotFoundException.
                it.onError(EntityNotFoundException)
            }
        }.subscribeOn(Schedulers.io())
    }

    fun login(
        userId: String,
        displayName: String?,
        authToken: String?,
        isLegacyVersion: Boolean
    ): Completable {
        // The order matters: the account must be activated locally before its token can be
        // verified or renewed.
        return activateAccount(userId)
            .flatMapCompletable { renewTokenIfNeed(it, displayName, authToken, isLegacyVersion) }
            .doOnComplete {
               // This runs only after the token step succeeds, and it is not chained into the
               // returned Completable. Login therefore completes without waiting for it, and its
               // failures are ignored.
               updateDisplayNameIfNeeded(userId, displayName)
            }
    }

    fun logout(): Completable {
        return Completable.fromAction {
            CoreClient.publishLogoutEvent()
        }
    }

    fun revokeAccessToken() = SessionRemoteDataStore().revokeAccessToken()

    fun clearData(): Completable {
        // Because of andThen, the local account is logged out only after every device notification
        // registration is removed; if unregistering fails, the local logout is skipped.
        return DeviceNotificationRepository().unregisterAll().andThen(Completable.fromAction { SessionLocalDataStore().logoutAccount(SessionLocalDataStore().getActiveUserId()) }.subscribeOn(Schedulers.io()))
    }

    private fun renewTokenIfNeed(
        account: EkoAccount,
        displayName: String?,
        authToken: String?,
        isLegacyVersion: Boolean
    ): Completable {
        // A global-ban error is passed straight to the caller, since renewing would not help. Any
        // other verification failure, including a missing local token, falls through to renewing
        // the token.
        return verifyCurrentAccessToken(account)
            .onErrorResumeNext { throwable -> if (AmityError.from(throwable) == AmityError.USER_IS_GLOBAL_BANNED) Completable.error(throwable)
            else renewToken(account, displayName, authToken, isLegacyVersion) }
    }

    private fun verifyCurrentAccessToken(account: EkoAccount): Completable {
        return SessionLocalDataStore().getApiKey()
            .flatMapCompletable { apiKey ->
                if (account.accessToken == null) {
                    // A missing token fails locally with UNAUTHORIZED_ERROR, without a network
                    // call, which then triggers renewal.
                    Completable.error(
                        AmityException.create(
                            "accessToken not found",
                            null,
                            AmityError.UNAUTHORIZED_ERROR
                        )
                    )
                } else {
                    SessionRemoteDataStore().verifyAccessToken(apiKey.apiKey)
                }
            }
    }

    private fun activateAccount(userId: String): Single<EkoAccount> {
        return Single.fromCallable { SessionLocalDataStore().activateAccount(userId) }
            .subscribeOn(Schedulers.io())
    }

    fun getActiveUserId(): String {
        return SessionLocalDataStore().getActiveUserId()
    }

    fun renewToken(
        account: EkoAccount,
        displayName: String? = null,
        authToken: String?,
        isLegacyVersion: Boolean
    ): Completable {
        // The registration call is bridged to RxJava 2 so that RetryWhen can retry it up to 3 more
        // times, one second apart. It stops early on a global-ban error.
        return SessionLocalDataStore().getApiKey().flatMapCompletable { apiKey ->
           SessionRemoteDataStore().registerDevice(
               apiKey.apiKey,
               account.userId,
               displayName,
               account.deviceId,
               authToken,
               isLegacyVersion
           ).toV2()
               .retryWhen(RetryWhen
                   .retryIf { AmityError.from(it) != AmityError.USER_IS_GLOBAL_BANNED }
                   .maxRetries(3)
                   .delay(1, TimeUnit.SECONDS)
                   .build()
               ).toV3()
                .flatMapCompletable { it ->
                    account.refreshToken = it.refreshToken
                    account.accessToken = it.accessToken
                    if (isLegacyVersion) {
                        account.issuedAt = DateTime()
                        // Legacy sessions get no server timestamps, so a one-year lifetime
                        // starting now is assumed.
                        account.expiresAt = DateTime().plus(Duration.standardDays(365 * 1L))
                    } else {
                        account.issuedAt = it.issuedAt
                        account.expiresAt = it.expiresAt
                    }
                    // The clock offset is subtracted from the lifetime before it is scaled. For
                    // example, if issuedAt is 0 ms, expiresAt is 10,000,000 ms and the offset is
                    // 0, the duration is 8,000,000 ms, so aboutToExpireAt falls 80% of the way
                    // through the lifetime.
                    val duration = (account.expiresAt.millis - account.issuedAt.millis - CoreClient.millisTimeDiff) * ABOUT_TO_EXPIRE_TRESHOLD
                    account.aboutToExpireAt = account.issuedAt.plus(duration.toLong())
                    AmityLog.e("SSM3", "token renewed: account updated : \n" +
                            "       expiresAt = ${account.expiresAt} \n" +
                            "aboutToExpireAt = ${account.aboutToExpireAt}\n" +
                            "       issuedAt = ${account.issuedAt}\n" +
                            "duration: = ${duration / 1000} sec ")
                    val userFileDto = EkoUserListDto()
                    userFileDto.users = it.users.orEmpty()
                    userFileDto.files = it.files.orEmpty()
                    // The account tokens are saved first, and the users and files returned with
                    // the registration are persisted only after that save succeeds.
                    SessionLocalDataStore().updateAccount(account).andThen(UserQueryPersister().persist(userFileDto))
                }
                .doOnError {
                    // Any failure in registering, updating the account or persisting users logs
                    // the account out locally. The error still reaches the caller.
                    SessionLocalDataStore().logoutAccount(account.userId)
                }
        }
    }

    private fun updateDisplayNameIfNeeded(userId: String, displayName: String?) {
        if (displayName != null) {
            UserRepository().observe(userId).firstOrError().flatMapCompletable {
                // The update is skipped when the stored name already matches, which avoids a
                // needless server call.
                if (it.getDisplayName() == displayName) {
                    Completable.complete()
                } else {
                    UserRepository().updateUser(userId, UserUpdateOption(displayName))
                        .ignoreElement()
                }
            }.subscribeOn(Schedulers.io())
                .doOnError { }
                .subscribe({ }, { })
        }
    }

    /**
     * Fraction of the token lifetime after which the token is treated as about to expire.
     */
    private val ABOUT_TO_EXPIRE_TRESHOLD = 0.80
}
