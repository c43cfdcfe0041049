/*
 * Declares a file-private thread-safe map that accepts any object as key and value.
 */
package com.syvavia.rxlifecycle.extension

import java.util.concurrent.ConcurrentHashMap

private val cache = ConcurrentHashMap<Any, Any>()
