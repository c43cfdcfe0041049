package com.xm.feature.account_creation.data

import com.trading.feature.remoteform.domain.form.FormState
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface AdvancedProfileRepository {

    fun saveAdvancedProfile(formState: FormState): SingleFlatMapCompletable<*>

    fun saveProfileState(formState: FormState): SingleFlatMapCompletable<*>

    fun getAdvancedProfileForm(): SingleMap<*, *>

}
