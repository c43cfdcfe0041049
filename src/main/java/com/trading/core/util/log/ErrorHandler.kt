package com.trading.core.util.log

object ErrorHandler
{
	// Returns null when the current thread has no uncaught exception handler
	@JvmStatic
	fun forwardToUncaughtHandler( e: Throwable ): Unit?
	{
		// The same thread object is passed to its own handler, so the exception is reported as
		// thrown on the calling thread.
		val currentThread = Thread.currentThread()
		return currentThread.uncaughtExceptionHandler?.uncaughtException( currentThread, e )
	}
}
