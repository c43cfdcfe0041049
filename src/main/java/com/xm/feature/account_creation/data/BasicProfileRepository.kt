package com.xm.feature.account_creation.data

import com.trading.feature.remoteform.domain.form.FormState
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface BasicProfileRepository {

    /**
     * Yields the mapped form; the star projections hide its element type.
     */
    fun getBasicProfileForm(): SingleMap<*, *>

    /**
     * A Completable built by flat-mapping a Single, so it signals only completion or error.
     */
    fun saveBasicProfile(
        formState: FormState,
    ): SingleFlatMapCompletable<*>

    fun confirmBasicProfile(
        token: String,
    ): SingleMap<*, *>

}
