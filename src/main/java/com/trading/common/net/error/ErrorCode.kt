/*
 * Declares an empty class with no members or behavior.
 */
package com.trading.common.net.error

class ErrorCode
