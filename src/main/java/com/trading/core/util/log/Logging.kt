/*
 * Concrete LoggingHelper; that interface declares no members, so nothing needs implementing.
 */
package com.trading.core.util.log

class Logging : LoggingHelper
