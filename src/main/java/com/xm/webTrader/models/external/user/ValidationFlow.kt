/*
 * A serializable sealed hierarchy of validation flows with two Standard variants, StandardOnly and
 * StandardOnlyPOI, plus Other; kotlinx.serialization can encode it polymorphically.
 */
package com.xm.webTrader.models.external.user

import kotlinx.serialization.Serializable

@Serializable
sealed class ValidationFlow {
    @Serializable
    sealed class Standard : ValidationFlow() {
        @Serializable
        object StandardOnly : Standard()

        @Serializable
        object StandardOnlyPOI : Standard()
    }

    @Serializable
    object Other : ValidationFlow()
}
