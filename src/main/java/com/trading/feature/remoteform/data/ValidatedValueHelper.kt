package com.trading.feature.remoteform.data

import arrow.core.Validated
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class ValidatedValueHelper<T>(validatedValueStream : Observable<Validated<FormError, T>>) : HasValidation{

    private val validationSubject = PublishSubject.create<Validated<FormError, T>>()
    /**
     * Errors from setErrorMessage merge with the source stream, and equal consecutive results are
     * dropped. All observers share one connection, opened at the first subscriber. Errors sent
     * before that are lost. The latest result is replayed: the items read their current value from
     * it (keyValue's blockingFirst), after the page's views have subscribed.
     */
    val validatedValueStream = Observable.merge(validatedValueStream , validationSubject).distinctUntilChanged().replay(1).autoConnect()

    override fun setErrorMessage(error : String) {
        val errors =  FormError.ValidationError(error)
        validationSubject.onNext(Validated.Invalid(errors))
    }
}
