/*
 * Declares a private concurrent map from any key to a Disposable.
 */
package com.syvavia.rxlifecycle.extension

import io.reactivex.disposables.Disposable
import java.util.concurrent.ConcurrentHashMap

private val map = ConcurrentHashMap<Any, Disposable>()
