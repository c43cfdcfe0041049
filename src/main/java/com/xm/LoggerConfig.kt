/*
 * Declares a contract with a single method, isEnabled, that reports a Boolean.
 */
package com.xm

interface LoggerConfig {
  fun isEnabled(): Boolean
}
