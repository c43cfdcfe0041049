/*
 * Declares an empty Compressor singleton object with no members.
 */
package com.trading.core.util.compressor

object Compressor
