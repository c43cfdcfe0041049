package com.trading.core.util.log

import com.trading.core.util.log.tree.DebugAssertError
import com.trading.core.util.orElse
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer
import java.io.IOException
import timber.log.Timber

// Default error handler for otherwise undeliverable RxJava errors
class RxJavaErrorHandler : Consumer<Throwable>
{
	/**
	 * Only one level of UndeliverableException is unwrapped. A bare DebugAssertError or a nested
	 * wrapper reaches the else branch and goes to Timber.wtf.
	 */
	override fun accept( throwable: Throwable )
	{
		var e: Throwable = throwable
		// RxJava wraps errors into UndeliverableException, unwrap the cause if there is one
		if ( e is UndeliverableException )
			// Without a cause the wrapper itself is kept, so e is never null.
			e = e.cause ?: e
		// Connection problems - should never crash, only log
		when ( e )
		{
			is IOException -> Timber.w( e )
			// Interruptions are only logged as well
			is InterruptedException -> Timber.w( e )
			// Programming errors are forwarded to the uncaught exception handler
			is NullPointerException,
			is IllegalArgumentException -> ErrorHandler.forwardToUncaughtHandler( e )
			is IllegalStateException -> ErrorHandler.forwardToUncaughtHandler( e )
			else                     ->
				// Composite errors are forwarded only when they contain a debug assertion, everything else is logged
				( e as? CompositeException )
					?.takeIf { it.exceptions.any { it is DebugAssertError } }
					?.let { ErrorHandler.forwardToUncaughtHandler( it ) }
					.orElse { Timber.wtf( e ) }
		}
	}
}
