package com.trading.core.util.log

// Marker interface for errors that have already been logged
interface LoggedError
