/*
 * Shows the view on each true emission and sets it GONE on false; the caller owns the returned
 * Disposable.
 */
package com.trading.feature.remoteform.presentation.binder

import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

fun View.bindVisibility(visibility: Observable<Boolean>): Disposable = visibility
    .subscribe {
        this.visibility = if (it) View.VISIBLE else View.GONE
    }
