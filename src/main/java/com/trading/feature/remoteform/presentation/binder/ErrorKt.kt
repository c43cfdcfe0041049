/*
 * Pushes each error Option into the layout. A present text is resolved against the layout's
 * context, and an empty Option sets null, which clears the error; disposing the returned
 * Disposable stops the updates.
 */
package com.trading.feature.remoteform.presentation.binder

import arrow.core.Option
import com.trading.common.ui.widgets.textinput.TextInputLayout
import com.trading.core.ui.databinding.BindableText
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

internal fun TextInputLayout.bindErrors(
    error: Observable<Option<BindableText>>,
): Disposable {
    return error.subscribe { option ->
        val message = option.getOrNull()?.resolve(context)
        setError(message)
    }
}
