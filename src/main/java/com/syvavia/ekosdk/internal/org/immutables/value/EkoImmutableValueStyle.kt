/*
 * Meta-annotation that applies an Immutables style: private generated implementations,
 * package-visible builders, and the abstract value type shown instead of the implementation.
 */
package com.syvavia.ekosdk.internal.org.immutables.value

import org.immutables.value.Value

@Target(AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.BINARY)
@Value.Style(
    visibility = Value.Style.ImplementationVisibility.PRIVATE,
    builderVisibility = Value.Style.BuilderVisibility.PACKAGE,
    overshadowImplementation = true
)
annotation class EkoImmutableValueStyle
