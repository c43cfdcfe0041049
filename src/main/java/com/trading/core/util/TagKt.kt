package com.trading.core.util

/** The log tag of this object: its class's simple name. */
fun Any.tag(): String = javaClass.simpleName

/** The log tag of [any]: its class's simple name. */
@JvmName("tagOfObject")
fun tag(any: Any): String = any.tag()

/** The log tag of [any]: its class's simple name. */
fun tagOf(any: Any): String = any.tag()

/** The log tag of this object: its class's simple name. */
fun Any.tagFor(): String = tag()
