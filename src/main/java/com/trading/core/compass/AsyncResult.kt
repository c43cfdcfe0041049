package com.trading.core.compass

/**
 *
 * Represents a result of some asynchronous execution.
 */
sealed interface AsyncResult<out T> {
    /**
     * Yields null for any state other than Loading.
     */
    val asLoading get() = this as? Loading

    /**
     * Unchecked because T is erased at runtime; yields null unless this is Success.
     */
    @Suppress("UNCHECKED_CAST")
    val asSuccess get() = this as? Success<T>

    val asFailure get() = this as? Failure

    /**
     * The initial state before execution starts.
     */
    object NotStarted : AsyncResult<Nothing>

    /**
     * The loading state while execution is in progress.
     */
    object Loading : AsyncResult<Nothing>

    /**
     * The result of a successful execution.
     *
     * @property data the data produced by the execution.
     */
    class Success<out T>(val data: T?) : AsyncResult<T> {
        override fun toString(): String = "Success(data=$data)"

        /**
         * Equality depends only on data, so two successes with equal data match.
         */
        override fun equals(other: Any?) = (other is Success<*>) && (data == other.data)

        /**
         * A null data hashes to 0.
         */
        override fun hashCode() = data.hashCode()
    }

    /**
     * The result of an execution which ended with a failure.
     */
    class Failure(val exception: Throwable) : AsyncResult<Nothing> {
        override fun toString(): String = "Failure($exception)"

        /**
         * Failures also match when only their messages are equal, including two null messages.
         */
        override fun equals(other: Any?) =
            (other is Failure) && (exception == other.exception ||
                    exception.message == other.exception.message)

        override fun hashCode() = exception.message.hashCode()
    }
}
