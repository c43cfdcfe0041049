package com.xm.feature.community.ui.editprofile

import com.xm.feature.community.entity.UsernameValidation
import io.reactivex.rxjava3.functions.Function

internal object UsernameStateMapper : Function<UsernameValidation, EditScreenNameState> {
    override fun apply(validation: UsernameValidation): EditScreenNameState {
        // A repository INVALID means the name is taken, so it shows as DUPLICATE, not as a
        // format error.
        return when (validation) {
            UsernameValidation.AVAILABLE -> EditScreenNameState.VALID
            UsernameValidation.INVALID -> EditScreenNameState.DUPLICATE
        }
    }
}
