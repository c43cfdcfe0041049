package com.xm.tka

import java.util.Optional

/** Optional.empty() for null, else the value wrapped. */
fun <T> T.toOptional(): Optional<T & Any> = Optional.ofNullable(this)

/** Wraps a value that is present. */
fun <T : Any> T.asOptional(): Optional<T> = Optional.of(this)

/** The value, or null when empty. */
fun <T : Any> Optional<T>.unwrapOptional(): T? = orElse(null)
