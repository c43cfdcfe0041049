/*
 * Maps a successful server-URI lookup to the domain string it was built with, ignoring the
 * lookup's result.
 */
package com.xm.webTrader.managers

import com.xm.webTrader.models.internal.user.UserServerUri

import io.reactivex.rxjava3.functions.Function

class DomainUrlMapper(private val url: String) : Function<UserServerUri, String> {
    override fun apply(t: UserServerUri): String {
        return url
    }
}
