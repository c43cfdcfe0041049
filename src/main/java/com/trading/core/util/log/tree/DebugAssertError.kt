package com.trading.core.util.log.tree

import com.trading.core.util.log.LoggedError

/**
 * RxJavaErrorHandler forwards this only when it is inside a CompositeException.
 */
class DebugAssertError : AssertionError(), LoggedError
