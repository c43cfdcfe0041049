/*
 * Loads the remote form for one password kind and emits it once, paired with that kind. The kind
 * picks one of the repository's three gets. The FormResponse then becomes a FormState and finally
 * a ManagePasswordsFormWrapper.
 */
package com.xm.feature.password_update.domain


import javax.inject.Inject
import com.trading.feature.remoteform.domain.FormResponse
import com.trading.feature.remoteform.domain.mapper.toFormState
import com.xm.feature.password_update.data.ManagePasswordsRepository
import com.xm.tka.cancellable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import com.trading.core.di.qualifier.IOScheduler
import com.trading.core.di.qualifier.UIScheduler

/**
 * It implements a function type, so it can be called as loader(type).
 */
class ManagePasswordsFormLoader @Inject constructor(
    private val repository: ManagePasswordsRepository,
    @IOScheduler private val ioScheduler: Scheduler,
    @UIScheduler private val uiScheduler: Scheduler,
) : (ManagePasswordsType) -> Observable<ManagePasswordsFormWrapper> {

    /**
     * Emits one wrapper and then completes, or emits an error if the request fails.
     */
    override fun invoke(type: ManagePasswordsType): Observable<ManagePasswordsFormWrapper> {
        // The when is an expression, so it must cover every ManagePasswordsType; a new kind fails
        // to compile here until it is given a get.
        val response: Single<FormResponse> =
            when (type) {
                ManagePasswordsType.Profile -> repository.getProfilePassword()
                ManagePasswordsType.TradingAccount -> repository.getTradingAccountPassword()
                ManagePasswordsType.ReadOnly -> repository.getReadOnlyPassword()
            }
        // The request runs on ioScheduler and results
        // arrive on uiScheduler. All loads share APICancelId, so cancelling it stops whichever one
        // is running.
        return response
            .map { it.toFormState(isEdit = false) }
            .map { ManagePasswordsFormWrapper(type, it) }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .toObservable()
            .cancellable(APICancelId, true)
    }

}
