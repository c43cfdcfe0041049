package com.xm.feature.account_creation.data

import com.trading.feature.remoteform.domain.form.FormState
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface RBAFormRepository {

    fun getRbaForm(): SingleMap<*, *>

    /**
     * Flat-maps a Single into a Completable, so only completion or error is signalled.
     */
    fun saveRbaForm(
        formState: FormState,
    ): SingleFlatMapCompletable<*>

}
