package com.xm.webapp.ui.viewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.trading.core.streams.Event

/**
 * Base of the input/output view models: the screen sends inputs to the subclass and observes its
 * one-off outputs, each posted once as an Event on [output].
 */
abstract class VM<I : VMInput, O : VMOutput>(application: Application) : AndroidViewModel(application) {

    val output = MutableLiveData<Event<O>>()

    fun getContext(): Context = getApplication()
}
