/*
 * Rx onErrorResumeNext handler. When it holds a domain, it looks up that domain's server URI on
 * the io scheduler, emits the domain on success, logs failures and recovers again with a fresh
 * DomainFallback. Without a domain it re-emits the caught error.
 */
package com.xm.webTrader.managers

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class DomainFallback(private val manager: UnBlockableManager) : Function<Throwable, SingleSource<String>> {
    private val domain: String? = null

    override fun apply(it: Throwable): SingleSource<String> {
        return domain?.let { domain ->
            with(manager) {
                serverUriRepository.getServerUri(HttpClient.getServerUriByTypeEndpoint(domain))
                    .subscribeOn(schedulerProvider.io())
                    .map(DomainUrlMapper(domain))
                    .doOnError(DomainErrorConsumer(manager, domain))
                    .onErrorResumeNext(DomainFallback(manager))

            }

        } ?: Single.error(it)
    }
}
