// Stand-in for androidx.room:room-rxjava3 (not served by the registry): only the members that the
// generated DAOs of the social SDK call. Flowables re-run their query whenever Room's invalidation
// tracker reports a change to one of the observed tables.
package androidx.room.rxjava3

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Callable

object RxRoom {

    /** Emits the callable's result now and after every change to [tableNames]; a null result emits nothing. */
    @JvmStatic
    fun <T : Any> createFlowable(database: RoomDatabase, tableNames: Array<String>, callable: Callable<out T?>): Flowable<T> =
        createFlowable(database, false, tableNames, callable)

    @JvmStatic
    fun <T : Any> createFlowable(
        database: RoomDatabase,
        inTransaction: Boolean,
        tableNames: Array<String>,
        callable: Callable<out T?>
    ): Flowable<T> {
        val scheduler = Schedulers.from(if (inTransaction) database.transactionExecutor else database.queryExecutor)
        val query = Maybe.fromCallable<T>(callable)
        return Flowable.create<Unit>({ emitter ->
            val observer = object : InvalidationTracker.Observer(tableNames) {
                override fun onInvalidated(tables: Set<String>) {
                    if (!emitter.isCancelled) emitter.onNext(Unit)
                }
            }
            if (!emitter.isCancelled) {
                database.invalidationTracker.addObserver(observer)
                emitter.setDisposable(Disposable.fromAction { database.invalidationTracker.removeObserver(observer) })
            }
            if (!emitter.isCancelled) emitter.onNext(Unit)
        }, BackpressureStrategy.LATEST)
            .subscribeOn(scheduler)
            .unsubscribeOn(scheduler)
            .observeOn(scheduler)
            .concatMapMaybe { query }
    }

    /** Runs the callable once per subscription; a null result fails with [EmptyResultSetException]. */
    @JvmStatic
    fun <T : Any> createSingle(callable: Callable<out T?>): Single<T> = Single.create { emitter ->
        try {
            val result = callable.call()
            if (result == null) {
                emitter.tryOnError(EmptyResultSetException("Query returned empty result set"))
            } else {
                emitter.onSuccess(result)
            }
        } catch (e: Exception) {
            emitter.tryOnError(e)
        }
    }
}
