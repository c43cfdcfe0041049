/*
 * Turns a user model into a live stream of user types, taken from the static
 * UserModel.getTypeLive() and not from the model passed in.
 */
package com.xm.app.documentvalidation.ui.statusbanner

import com.xm.webTrader.models.external.user.UserModel
import com.xm.webTrader.models.external.user.UserType

import io.reactivex.rxjava3.functions.Function

import org.reactivestreams.Publisher

internal object TypeLiveMapper : Function<UserModel, Publisher<UserType>> {
    override fun apply(t: UserModel): Publisher<UserType> = UserModel.getTypeLive()
}
