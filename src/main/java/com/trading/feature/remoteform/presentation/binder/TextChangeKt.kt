package com.trading.feature.remoteform.presentation.binder

import android.text.TextWatcher
import com.trading.common.ui.widgets.textinput.TextInputLayout
import com.trading.feature.remoteform.data.TextFormItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

fun TextInputLayout.bindTextChanges(element: TextFormItem): Disposable {
    // Without an edit text there is nothing to watch, so the caller gets an empty disposable.
    val textInput = editText ?: return Disposable.empty()
    var watcher: TextWatcher? = null
    val textChanges = Observable.create<String> { emitter ->
        val textWatcher = TextChangeWatcher(emitter)
        // Kept so the same watcher instance can be removed when the stream terminates or is disposed.
        watcher = textWatcher
        textInput.addTextChangedListener(textWatcher)
    }.doFinally {
        watcher?.let(textInput::removeTextChangedListener)
    }
    val focusChanges = Observable.create<Boolean> { emitter ->
        textInput.setOnFocusChangeListener { _, hasFocus -> emitter.onNext(hasFocus) }
    }.doFinally {
        // Clearing the listener stops focus events after termination or disposal.
        textInput.onFocusChangeListener = null
    }
    return element.bind(textChanges, focusChanges)
}
