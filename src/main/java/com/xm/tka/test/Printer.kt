package com.xm.tka.test

/**
 * Where debug output of stores and reducers goes.
 */
interface Printer {
  fun print(message: String, cause: Throwable?)
}
