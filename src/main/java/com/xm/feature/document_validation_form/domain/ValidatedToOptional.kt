/*
 * Adapts the toOptional extension to an RxJava Function so that value streams can map through it.
 */
package com.xm.feature.document_validation_form.domain

import arrow.core.Validated

import com.xm.tka.toOptional

import io.reactivex.rxjava3.functions.Function

import java.util.Optional

internal object ValidatedToOptional : Function<Validated<Any?, Any?>, Optional<Any>> {
    override fun apply(t: Validated<Any?, Any?>): Optional<Any> {
        return t.toOptional()
    }
}
