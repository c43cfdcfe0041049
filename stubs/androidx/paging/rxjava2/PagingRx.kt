// Stand-in for androidx.paging:paging-rxjava2 (not served by the registry): only Pager.flowable,
// which the social SDK's pager creators call. It exposes the Pager's flow as an RxJava 2 Flowable.
package androidx.paging.rxjava2

import androidx.paging.Pager
import androidx.paging.PagingData
import io.reactivex.Flowable
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.rx2.asFlowable

val <Key : Any, Value : Any> Pager<Key, Value>.flowable: Flowable<PagingData<Value>>
    get() = flow.conflate().asFlowable()
